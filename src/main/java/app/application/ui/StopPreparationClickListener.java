package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the tutorial fragment's cancelProgress, which ends the preparation countdown early.
 */
public class StopPreparationClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment tutorialFragment;

    public StopPreparationClickListener(TutorialRecordingFragment tutorialFragment) {
        this.tutorialFragment = tutorialFragment;
    }

    @Override
    public void onClick(View v) {
        tutorialFragment.cancelProgress();
    }
}
