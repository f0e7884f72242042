/*
 * Reacts to the end of the expand animation on the video recording screen by starting the camera,
 * unless the screen is paused.
 */
package app.application.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final VideoRecordingFragment owner;

    public ExpandAnimationListener(VideoRecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A paused fragment does not start the camera when the animation finishes.
        if (!owner.paused) {
            owner.startCamera();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {}
}
