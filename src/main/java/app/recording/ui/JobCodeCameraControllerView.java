/*
 * Runs the job-code recording screen on top of AbstractVideoRecordingView. onRecord and
 * showRecorderView take the controller as a CountdownCameraController, configure it and start the
 * recording overlay's countdown, whose end listener shows state 1 and starts the recording timer.
 * mode counts takes: onRetake raises it, and onRecordingViewReady compares it with maxAttempts to
 * choose playback, review or finishing. recordView is set only by onRecord and showRecorderView,
 * and the other handlers dereference it, so one of those two must run first.
 */
package app.recording.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.util.MixpanelTracker;
import app.interview.model.ItemStatus;

import de.solvitia.talentcube.R;

public class JobCodeCameraControllerView extends AbstractVideoRecordingView {

	public CountdownCameraController recordView;
	/**
	 * Zero makes the controller re-recordable and sends onRecordingViewReady straight to review as
	 * attempt 1.
	 */
	public int                       maxAttempts;
	public int                       timeAllottedSeconds;

	public JobCodeCameraControllerView(@NonNull Context context) {
		super(context);
	}

	public JobCodeCameraControllerView(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static CountdownCameraController getRecordView(JobCodeCameraControllerView view) {
		return view.recordView;
	}

	/**
	 * Returns this so the call can be chained after construction.
	 */
	public JobCodeCameraControllerView setTimeLimits(final int maxAttempts, final int timeAllottedSeconds) {
		this.maxAttempts = maxAttempts;
		this.timeAllottedSeconds = timeAllottedSeconds;
		return this;
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.layout_jobcode_camera_controller;
	}

	@Override
	public void onRetake() {
		this.mode++;
		restartRecorder();
		MixpanelTracker.mixpanel("JC-VIDEO-TAKE-CHANCE", null);
		// Runs before showRecorderView starts a fresh countdown for the next take.
		recordView.clearCountdownListeners();
		showRecorderView();
	}

	@Override
	public void onRecord() {
		videoView.setVisibility(View.INVISIBLE);
		recorder.setVisibility(View.VISIBLE);
		MixpanelTracker.mixpanel("JC-VIDEO-AGAIN", null);

		recorder.prepareRecording();

		recordView = (CountdownCameraController) controller;
		recordView.setTimeAllotedInstruction(timeAllottedSeconds);
		recordView.setIsReRecordable(maxAttempts == 0);

		recordView.setRetryAnimatorListener(() -> recordView.showRetry());
		recordingOverlay.setVisibility(VISIBLE);
		recordingOverlay.startCountdown(new JobCodeRecordingEndListener(this), timeAllottedSeconds);
	}

	@Override
	public void pauseRecording() {
		super.pauseRecording();
		recordView.cancelCountdown();
	}

	@Override
	public void onRecordingViewReady() {
		if (maxAttempts != 0) {
			// Example with maxAttempts 2: mode 0 shows attempt 1 and playback, mode 1 shows
			// attempt 2, and mode 2 calls onPlaybackFinished if a callback is set.
			if (mode < maxAttempts) {
				recordView.setAttempt(mode + 1);
				showPlayback();
			} else if (callback != null) {
				callback.onPlaybackFinished();
			}
		} else {
			recordView.setAttempt(1);
			showReview();
		}
	}

	@Override
	public void showRecorderView() {
		videoView.setVisibility(View.INVISIBLE);
		recorder.setVisibility(View.VISIBLE);
		recordView = (CountdownCameraController) controller;
		recordView.setIsReRecordable(maxAttempts == 0);
		recordView.setIsColorLight(timerEnabled);
		recordView.setTimeAllotedInstruction(timeAllottedSeconds);
		recordView.setRetryAnimatorListener(() -> recordView.showRetry());

		// An active or INHALT question starts with the countdown before recording
		if ((questionViewModel != null && questionViewModel.getQuestionProgress().equals(ItemStatus.ACTIVE)) ||
				(questionViewModel != null && questionViewModel.getQuestionProgress().equals(ItemStatus.INHALT))) {

			recordingOverlay.setVisibility(VISIBLE);
			recordingOverlay.startCountdown(new JobCodeCountdownEndListener(this), timeAllottedSeconds);
		} else {
			// Any other status, or a null view model, shows the existing take in review as attempt
			// 1, with the placeholder and video made visible and the video seeked to 10.
			recordView.setAttempt(1);
			showReview();
			placeholderView.setVisibility(VISIBLE);
			videoView.setVisibility(View.VISIBLE);
			videoView.seekTo(10);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Set before super, so end listeners that check detached leave the recorder alone once the
		// view has left the window.
		detached = true;
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		recordView.cancelCountdown();
		super.onError(mp, what, extra);
		// Returning true marks the MediaPlayer error as handled, so the player does not go on to
		// call its completion listener.
		return true;
	}

	@Override
	public void onFinish() {
		MixpanelTracker.mixpanel("JC-VIDEO-CONTINUE", null);
		recordView.clearCountdownListeners();
		if (callback != null) callback.onPlaybackFinished();
	}

	@Override
	public void onStart() {
		// Ends the countdown early. cancel() still delivers onAnimationEnd to the end listener
		// passed to startCountdown, so recording begins at once.
		recordingOverlay.cancelCountdown();
	}

	@Override
	public void prepareForPlayback() {
		MixpanelTracker.mixpanel("JC-VIDEO-REPLAY", null);
	}
}
