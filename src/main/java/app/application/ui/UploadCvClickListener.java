/*
 * Forwards each click to the CV fragment's chooseVideoProfile, whichever view was clicked, so the
 * button picks the video profile.
 */
package app.application.ui;

import android.view.View;

public class UploadCvClickListener implements View.OnClickListener {
    public final CvUploadFragment cvFragment;

    public UploadCvClickListener(CvUploadFragment cvFragment) {
        this.cvFragment = cvFragment;
    }

    @Override
    public void onClick(View v) {
        cvFragment.chooseVideoProfile();
    }
}
