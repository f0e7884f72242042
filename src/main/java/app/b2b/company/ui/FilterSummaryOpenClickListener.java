/*
 * Sends clicks on a summary view's open-listing button to that view's onOpenJobListingClicked.
 */
package app.b2b.company.ui;

import android.view.View;

public class FilterSummaryOpenClickListener implements View.OnClickListener {
    public final JobFilterSummaryView owner;

    public FilterSummaryOpenClickListener(JobFilterSummaryView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onOpenJobListingClicked();
    }
}
