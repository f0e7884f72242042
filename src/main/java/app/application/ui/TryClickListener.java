/*
 * Each click on the tutorial recording screen calls retryRecording on the fragment given at
 * construction, whatever view was tapped.
 */
package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the tutorial fragment's retryRecording.
 */
public class TryClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never changed, so every click reaches the same fragment.
     */
    public final TutorialRecordingFragment tutorialFragment;

    public TryClickListener(TutorialRecordingFragment tutorialFragment) {
        this.tutorialFragment = tutorialFragment;
    }

    @Override
    public void onClick(View v) {
        tutorialFragment.retryRecording();
    }
}
