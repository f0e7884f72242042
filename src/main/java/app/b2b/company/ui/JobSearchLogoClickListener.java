/*
 * Sends clicks on a search row's logo container to that row's notifyLogoClicked.
 */
package app.b2b.company.ui;

import android.view.View;

public class JobSearchLogoClickListener implements View.OnClickListener {
    public final JobSearchItemView owner;

    public JobSearchLogoClickListener(JobSearchItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.notifyLogoClicked();
    }
}
