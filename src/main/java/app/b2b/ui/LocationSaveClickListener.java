/*
 * Click handler that forwards a tap to saveSelection on the FilterFragment it was built with.
 */
package app.b2b.ui;

import android.view.View;

public class LocationSaveClickListener implements View.OnClickListener {

    public final FilterFragment filterView;

    public LocationSaveClickListener(FilterFragment filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View v) {
        filterView.saveSelection();
    }
}
