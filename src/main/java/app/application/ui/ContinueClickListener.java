/*
 * Passes a click on the tutorial's continue button to TutorialRecordingFragment.onContinueClicked,
 * which runs the first-continue step of the recording tutorial.
 */
package app.application.ui;

import android.view.View;

public class ContinueClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment tutorialFragment;

    public ContinueClickListener(TutorialRecordingFragment tutorialFragment) {
        this.tutorialFragment = tutorialFragment;
    }

    @Override
    public void onClick(View v) {
        tutorialFragment.onContinueClicked();
    }
}
