/*
 * Waits for the first layout pass in which the screen has a non-zero width. It then unregisters
 * itself from the root view's tree observer and calls adjustLayoutSize once.
 */
package app.recording.ui;

import android.view.ViewTreeObserver;

public class ViewLayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final AbstractVideoRecordingView screen;

	public
	ViewLayoutReadyListener(AbstractVideoRecordingView screen) {

		this.screen = screen;
	}

	@Override
	public void onGlobalLayout() {
		if (screen.getWidth() > 0) {

			final ViewTreeObserver vto = AbstractVideoRecordingView.rootViewOf(screen).getViewTreeObserver();
			vto.removeOnGlobalLayoutListener(this);

			screen.adjustLayoutSize();
		}
	}
}
