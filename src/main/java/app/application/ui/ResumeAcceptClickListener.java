/*
 * Click listener that forwards every tap to the held ResumeActionsFragment's onResumeAccepted,
 * whichever view was clicked.
 */
package app.application.ui;

import android.view.View;

public class ResumeAcceptClickListener implements View.OnClickListener {
    public final ResumeActionsFragment target;

    public ResumeAcceptClickListener(ResumeActionsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onResumeAccepted();
    }
}
