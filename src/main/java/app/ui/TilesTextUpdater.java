/*
 * Runnable that, when run, puts the given text in the tiles screen's statusText, then hides its
 * indeterminate progress indicator and re-enables checkLicenseButton.
 */
package app.ui;

import calculation.world.civil_calculations_pro.Quantity_of_Tiles_Calculation;

public final class TilesTextUpdater implements Runnable {
    public final Quantity_of_Tiles_Calculation tiles;
    public final String text;

    public TilesTextUpdater(Quantity_of_Tiles_Calculation tiles, String text) {
        this.tiles = tiles;
        this.text = text;
    }

    @Override
    public final void run() {
        tiles.statusText.setText(text);
        tiles.setProgressBarIndeterminateVisibility(false);
        tiles.checkLicenseButton.setEnabled(true);
    }
}
