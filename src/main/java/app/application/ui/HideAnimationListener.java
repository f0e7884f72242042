/*
 * Runs after the hide animation on the recording screen. It hides the retry button, then either
 * records another attempt or submits, depending on how many attempts have been used.
 */
package app.application.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAnimationListener extends AnimatorListenerAdapter {
    public final VideoRecordingFragment owner;

    public HideAnimationListener(VideoRecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.retryButton.setVisibility(View.GONE);
        // Nothing further happens while the error icon is visible or the fragment is paused.
        if (!(owner.errorIcon.getVisibility() == View.VISIBLE) && !owner.paused) {
            // The limit is inclusive: with a maximum of 3, an attempt count of 3 still retries and
            // a count of 4 submits.
            if (owner.getAttemptCount() <= owner.getMaxAttempts()) {
                owner.retryRecording();
            } else {
                owner.runSubmitDocument();
            }
        }
    }
}
