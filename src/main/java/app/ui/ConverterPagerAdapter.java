package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ConverterPagerAdapter extends FragmentStateAdapter {

  public ConverterPagerAdapter(androidx.fragment.app.FragmentActivity fa) {
    super(fa);
  }

  // Number of pages.
  @Override
  public final int getItemCount() {
    // Constant, so the page count never changes while this adapter is in use.
    return 8;
  }

  @Override
  public final Fragment createFragment(int position) {
    switch (position) {
      case 1:
        return new ConversionFragment();
      default:
        // A page whose part is not in the build yet.
        return new Fragment();
    }
  }

}
