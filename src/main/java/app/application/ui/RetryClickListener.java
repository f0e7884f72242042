package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to TutorialRecordingFragment.onRetry.
 */
public class RetryClickListener implements View.OnClickListener {
    public final ApplicationOptionsFragment owner;

    public RetryClickListener(ApplicationOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openHelp();
    }
}
