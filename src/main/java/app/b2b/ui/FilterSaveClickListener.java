/*
 * Click handler that commits a FilterFragment2's pending location choice by calling its
 * saveSelection, which also navigates back.
 */
package app.b2b.ui;

import android.view.View;

public class FilterSaveClickListener implements View.OnClickListener {

    public final FilterFragment2 filterView;

    public FilterSaveClickListener(FilterFragment2 filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View v) {
        filterView.saveSelection();
    }
}
