/*
 * Sends open-listing button clicks to the job list row it was built for.
 */
package app.b2b.company.ui;

import android.view.View;

public class JobListOpenClickListener implements View.OnClickListener {
    public final JobListItemView owner;

    public JobListOpenClickListener(JobListItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onOpenJobListingClicked();
    }
}
