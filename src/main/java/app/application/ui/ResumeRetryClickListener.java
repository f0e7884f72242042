/*
 * Click listener that forwards every tap to the held ResumeActionsFragment's onResumeRetry,
 * whichever view was clicked.
 */
package app.application.ui;

import android.view.View;

public class ResumeRetryClickListener implements View.OnClickListener {
    public final ResumeActionsFragment target;

    public ResumeRetryClickListener(ResumeActionsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onResumeRetry();
    }
}
