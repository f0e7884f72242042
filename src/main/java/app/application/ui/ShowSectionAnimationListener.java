/*
 * Runs when the section animation on the recording screen ends. It counts the attempt, stops the
 * recording, saves a thumbnail, and then offers a re-record, a retry, or a submission.
 */
package app.application.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.common.dialog.DialogUtils;

public class ShowSectionAnimationListener extends AnimatorListenerAdapter {
    public final VideoRecordingFragment owner;

    public ShowSectionAnimationListener(VideoRecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!owner.paused) {
            // The count goes up before the checks below, so they compare the count that includes
            // this attempt.
            owner.incrementAttemptCount();
            try {
                owner.cameraView.stopRecording();
                owner.saveThumbnail();
            } catch (Exception e) {
                // If stopping the recording or saving the thumbnail fails, only an event is
                // logged, and neither retry options nor submission follow.
                DialogUtils.logEvent("CODE-INTERVIEW-API");
                return;
            }
            // A re-recordable section shows retry options with re-record enabled and swaps the
            // left container for the retry container, without any attempt check.
            if (owner.isRerecordable()) {
                owner.showRetryOptions(owner.isRerecordable());
                owner.retryContainer.setVisibility(View.VISIBLE);
                owner.leftContainer.setVisibility(View.GONE);
            } else if (owner.getAttemptCount()<= owner.getMaxAttempts()) {
                owner.showRetryOptions(false);
            } else {
                owner.runSubmitDocument();
            }
        }
    }
}
