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
        // TEMPORARY while the parts come into the build one by one: a page whose part is not in
        // yet is looked up by name, or left blank.
        String[] pages = {"app.ui.CalculationMenuFragment", "", "app.ui.RccHomeFragment",
            "app.ui2.ExtraCalculationFragment", "app.metal.home.MetalHomeFragment",
            "app.area.home.AreaHomeFragment", "app.volume.home.VolumeHomeFragment",
            "app.structure.home.StructureHomeFragment"};
        try {
          return (Fragment) Class.forName(pages[position]).newInstance();
        } catch (Exception e) {
          return new Fragment();
        }
    }
  }

}
