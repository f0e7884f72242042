/*
 * Click handler that passes each tap to the held fragment's openJobs method and ignores the
 * clicked view.
 */
package app.b2b.ui;

import android.view.View;

public class JobsClickListener implements View.OnClickListener {
    public final CompanyDetailsFragment fragment;

    public JobsClickListener(CompanyDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openJobs();
    }
}
