/*
 * Sends clicks on a summary view's apply button to that view's onApplyClicked, keeping the view it
 * was built for.
 */
package app.b2b.company.ui;

import android.view.View;

public class FilterSummaryApplyClickListener implements View.OnClickListener {
    public final JobFilterSummaryView owner;

    public FilterSummaryApplyClickListener(JobFilterSummaryView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onApplyClicked();
    }
}
