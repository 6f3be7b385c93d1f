/*
 * Attaches to a view as a click handler whose onClick ignores every tap.
 */
package calculation.world.civil_calculations_pro.Bricks;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    // Does nothing.
  }
}
