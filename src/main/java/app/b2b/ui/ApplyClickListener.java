/*
 * Click handler that passes a tap on the filter button to the company list fragment, which then
 * opens the filter screen.
 */
package app.b2b.ui;

import android.view.View;

public class ApplyClickListener implements View.OnClickListener {

    public final CompanyListFragment fragment;

    public ApplyClickListener(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Opens the filter screen with the city counts from the fragment's most recent load.
        fragment.applyFilter();
    }
}
