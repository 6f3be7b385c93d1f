package app.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ConverterPagerAdapter extends FragmentStateAdapter {

  public ConverterPagerAdapter(androidx.fragment.app.p_2 fa) {
    super(fa);
  }

  // Number of pages.
  @Override
  public final int c() {
    // Constant, so the page count never changes while this adapter is in use.
    return 8;
  }

}
