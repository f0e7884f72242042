/*
 * Click listener that forwards every tap to the held ResumeActionsFragment's onResumeCancelled,
 * whichever view was clicked.
 */
package app.application.ui;

import android.view.View;

public class ResumeCancelClickListener implements View.OnClickListener {
    public final ResumeActionsFragment target;

    public ResumeCancelClickListener(ResumeActionsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onResumeCancelled();
    }
}
