/*
 * Sends apply button clicks to the search result row it was built for, through onApplyClicked.
 */
package app.b2b.company.ui;

import android.view.View;

public class JobSearchApplyClickListener implements View.OnClickListener {
    public final JobSearchItemView owner;

    public JobSearchApplyClickListener(JobSearchItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onApplyClicked();
    }
}
