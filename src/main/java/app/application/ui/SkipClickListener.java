package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to TutorialRecordingFragment.onSkip.
 */
public class SkipClickListener implements View.OnClickListener {
    public final ApplicationOptionsFragment owner;

    public SkipClickListener(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onSkipPressed();
    }
}
