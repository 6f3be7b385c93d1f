/*
 * Supplies the eight pages of a ViewPager2 and builds a new fragment for each position when the
 * pager asks for one.
 */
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
    // Must match createFragment: positions 0 to 6 have their own case, and position 7 falls
    // through to the default.
    return 8;
  }

  @Override
  public final Fragment createFragment(int position) {
    switch (position) {
      case 0:
        return new CalculationMenuFragment();
      case 1:
        return new ConversionFragment();
      case 2:
        return new RccHomeFragment();
      case 3:
        return new app.ui2.ExtraCalculationFragment();
      case 4:
        return new app.metal.home.MetalHomeFragment();
      case 5:
        return new app.area.home.AreaHomeFragment();
      case 6:
        return new app.volume.home.VolumeHomeFragment();
      // Position 7, and any other unmatched position, gets the structure home page.
      default:
        return new app.structure.home.StructureHomeFragment();
    }
  }

}
