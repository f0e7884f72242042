/*
 * Click listener that forwards any click on its view to the job-code controller's onRetryClick.
 */
package app.recording.ui;

import android.view.View;

import de.solvitia.talentcube.common.ui.view.JobCodeCameraControllerViewImpl;

public class RetryClickListener implements View.OnClickListener {
    public final JobCodeCameraControllerViewImpl controller;

    public RetryClickListener(JobCodeCameraControllerViewImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.onRetryClick();
    }
}
