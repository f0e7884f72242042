package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the tutorial fragment's onIamHappyClicked and holds that fragment strongly.
 */
public class IamHappyClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment tutorialFragment;

    public IamHappyClickListener(TutorialRecordingFragment tutorialFragment) {
        this.tutorialFragment = tutorialFragment;
    }

    @Override
    public void onClick(View v) {
        tutorialFragment.onIamHappyClicked();
    }
}
