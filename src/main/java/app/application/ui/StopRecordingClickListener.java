package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the tutorial fragment's cancelIfLongEnough, which stops a recording that has run for more than three seconds.
 */
public class StopRecordingClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment tutorialFragment;

    public StopRecordingClickListener(TutorialRecordingFragment tutorialFragment) {
        this.tutorialFragment = tutorialFragment;
    }

    @Override
    public void onClick(View v) {
        tutorialFragment.cancelIfLongEnough();
    }
}
