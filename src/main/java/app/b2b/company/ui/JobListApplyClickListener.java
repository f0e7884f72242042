/*
 * Sends apply button clicks to the job list row it was built for, through onApplyClicked.
 */
package app.b2b.company.ui;

import android.view.View;

public class JobListApplyClickListener implements View.OnClickListener {
    public final JobListItemView owner;

    public JobListApplyClickListener(JobListItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onApplyClicked();
    }
}
