package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.dialog.DialogUtils;

import s.a.b_2;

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
		// Also runs when the timer is cancelled, since Animator.cancel ends it. A detached view is
		// left alone. Any failure shows an error and skips onRecordingViewReady.
		if (!screen.detached) {
			try {

				screen.recorder.stopRecording();
				AbstractVideoRecordingView.invokeHookOf(screen);
				AbstractVideoRecordingView.saveThumbnailOf(screen);
			} catch (final Exception e) {
				b_2.c.b(e);

				DialogUtils.showError("CODE-INTERVIEW-API");
				screen.handleRecordingError();
				return;
			}

			screen.onRecordingViewReady();
		}
	}
}
