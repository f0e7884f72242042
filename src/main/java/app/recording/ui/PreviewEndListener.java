/*
 * When its animation ends, a screen not yet detached stops recording, runs its hook and saves a
 * thumbnail. Any exception there is logged, shown in an error dialog and passed to
 * handleRecordingError, which skips onRecordingViewReady.
 */
package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.common.dialog.DialogUtils;

import timber.log.Timber;

public class PreviewEndListener extends AnimatorListenerAdapter {

	public final AbstractVideoRecordingView screen;

	public
	PreviewEndListener(AbstractVideoRecordingView screen) {
		this.screen = screen;
	}

	@Override
	public void onAnimationEnd(Animator animation) {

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

			screen.onRecordingViewReady();
		}
	}
}
