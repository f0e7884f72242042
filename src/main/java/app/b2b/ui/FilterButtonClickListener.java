/*
 * Click handler for the search results' filter button; each tap calls the fragment's applyFilter,
 * which opens the filter screen.
 */
package app.b2b.ui;

import android.view.View;

public class FilterButtonClickListener implements View.OnClickListener {
    public final SearchResultFragment fragment;

    public FilterButtonClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.applyFilter();
    }
}
