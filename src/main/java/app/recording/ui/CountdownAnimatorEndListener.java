/*
 * Runs when the countdown animator ends and tells the controller's retry listener that the
 * countdown finished, unless the error text is showing.
 */
package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CountdownAnimatorEndListener extends AnimatorListenerAdapter {
    public final CountdownCameraController owner;

    public CountdownAnimatorEndListener(CountdownCameraController owner) {
        this.owner = owner;
    }

    /**
     * ValueAnimator also calls onAnimationEnd after cancel, which is why the controller removes
     * its listeners before cancelling.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!owner.errorText.isShown()) {
            CountdownCameraController.getRetryListener(owner).onCountdownFinished();
        }
    }
}
