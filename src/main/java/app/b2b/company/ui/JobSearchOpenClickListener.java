/*
 * Sends open-listing button clicks to the search result row it was built for.
 */
package app.b2b.company.ui;

import android.view.View;

public class JobSearchOpenClickListener implements View.OnClickListener {
    public final JobSearchItemView owner;

    public JobSearchOpenClickListener(JobSearchItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onOpenJobListingClicked();
    }
}
