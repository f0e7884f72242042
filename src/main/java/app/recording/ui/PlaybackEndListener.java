/*
 * After stopping, it runs the screen's hook and saves a thumbnail. Any exception from these three
 * steps is logged, reported in an error dialog and passed to handleRecordingError. A detached
 * screen is left untouched.
 */
package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.common.dialog.DialogUtils;

import timber.log.Timber;

/**
 * Stops the recorder when the timer animation ends.
 */
public class PlaybackEndListener extends AnimatorListenerAdapter {

	public final AbstractVideoRecordingView screen;

	public
	PlaybackEndListener(AbstractVideoRecordingView screen) {
		this.screen = screen;
	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		if (!screen.detached) {
			try {

				screen.recorder.stopRecording();
				AbstractVideoRecordingView.invokeHookOf(screen);
				AbstractVideoRecordingView.saveThumbnailOf(screen);
			} catch (final Exception e) {
				Timber.e(e);

				DialogUtils.showError("CODE-INTERVIEW-API");
				screen.handleRecordingError();
				return;
			}

			// Reached only when all three steps succeeded, so a failed stop never leads on to
			// playback or review.
			screen.onRecordingViewReady();
		}
	}
}
