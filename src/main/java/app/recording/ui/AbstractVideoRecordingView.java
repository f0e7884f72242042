/*
 * Hosts a camera recorder and a VideoView in one layout, so the same area first records an answer
 * video and then plays it back. setupCameraView inflates the controller, adds the first recorder
 * at child index 0 and registers this view as the player's prepared, completion and error
 * listener. The controller's buttons call back through the JobCodeCameraListener methods. Every
 * step works on the shared recorder field, which onCameraFailed swaps for a ModernVideoRecorder.
 * The chainable setters must run before setupCameraView, since it reads the video file, the
 * colors, the timer flag and the legacy flag.
 */
package app.recording.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.EventTracker;
import app.interview.views.VideoRecorder;
import app.interview.views.VideoRecorderView;
import app.interview.views.ModernVideoRecorder;
import app.interview.model.ItemStatus;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public abstract class AbstractVideoRecordingView extends RelativeLayout
		implements JobCodeCameraListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, VideoRecorder.VideoRecorderListener {

	public int mode = 1;
	/**
	 * Output of each recorder and input for playback and the thumbnail; each new recorder is
	 * handed it when it is created.
	 */
	public File videoFile;
	/**
	 * Pixels that adjustLayoutSize keeps free below the view; when a 3:4 height would leave less
	 * than this, the width is narrowed instead.
	 */
	public int bottomMargin;
	public boolean detached;
	public File thumbnailFile;
	/**
	 * Chooses the controller state after playback ends: 7 when true, 4 when false.
	 */
	public boolean showPostRecording = false;
	/**
	 * Must be set before setupCameraView, which inflates it into the controller.
	 */
	public ViewStub controllerStub;
	public CameraControllerView controller;
	public VideoView videoView;
	public View placeholderView;
	public CountdownTimerView recordingOverlay;
	/**
	 * Optional; every call site checks it for null.
	 */
	public RecordingCallback callback;
	public NewQuestionViewModel questionViewModel;
	public int tintColor;
	public String colorHex;
	public boolean timerEnabled;
	/**
	 * Null until setupCameraView, so the pause, resume, resize and timer methods all need that
	 * call first.
	 */
	public VideoRecorder recorder;
	public View rootView;
	/**
	 * Passed only to the first VideoRecorderView; the ModernVideoRecorder built in onCameraFailed
	 * does not receive it.
	 */
	public boolean useLegacyRecorder;

	public AbstractVideoRecordingView(Context context) {
		super(context);
	}

	public AbstractVideoRecordingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onCameraFailed() {
		if (callback != null) {
			callback.onRecordingStarted();
		}
		final int sdkVersion = Build.VERSION.SDK_INT;

		// Switches to the modern recorder at child index 1. The timer methods call this after a
		// VideoRecorderView fails, and a failure of this recorder goes to onRecordingFailed, so
		// the switch happens at most once per failure.
		// The failed recorder lets go of its camera first, so that the modern one can open it.
		recorder.release();
		recorder = new ModernVideoRecorder(getContext(), this);
		recorder.setVideoFile(videoFile);
		addView(recorder, 1);
		recorder.onSurfaceAvailable();
		EventTracker.track("CAMERA-2", null);
	}

	/**
	 * Layout the controller stub inflates; its root must be a CameraControllerView, or the cast in
	 * setupCameraView throws ClassCastException.
	 */
	public abstract int getLayoutResourceId();

	public abstract void onRecordingViewReady();

	public void setupCameraView() {
		controllerStub.setLayoutResource(getLayoutResourceId());
		controller = (CameraControllerView) controllerStub.inflate();
		controller.setTalentcubeCameraControllerListener(this);
		controller.setTint(tintColor);
		rootView = getRootView();
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutReadyListener(this));
		EventTracker.track("CAMERA-1", null);
		int sdkVersion = Build.VERSION.SDK_INT;
		// The first recorder is always a VideoRecorderView; the timer methods test for that type
		// to decide between falling back and reporting failure.
		recorder = new VideoRecorderView(getContext(), this, useLegacyRecorder);
		recorder.setVideoFile(videoFile);
		addView(recorder, 0);
		bindPlayer(videoView, this, this, this);

		try {
			// A failure in any of these calls skips the ones after it, so a bad color string also
			// leaves the timer untinted.
			recordingOverlay.setBackgroundColor(ColorTextUtils.parseTintColor(colorHex));
			recordingOverlay.setProgressColor(Color.parseColor(colorHex));
			recordingOverlay.tintTimer(timerEnabled);
		} catch (Exception e) {
			// an invalid color string leaves the default overlay colors
		}
		// Starts with the live preview showing and the player hidden.
		showRecorderView();
	}

	public abstract void prepareForPlayback();

	public void detachPlayer() {
		// Nulls all three player listeners so no player event reaches this view while paused;
		// resumeRecording binds them again.
		bindPlayer(videoView, null, null, null);
		recordingOverlay.cancelCountdownAndListeners();
	}

	@SuppressLint("WrongThread")
	public final void saveThumbnail() {
		FileOutputStream outputStream = null;
		try {
			// videoFile and thumbnailFile must be set; a null one throws NullPointerException,
			// which the IOException handler below does not catch.
			Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
			// A video with no decodable frame gives no thumbnail, and none is written.
			if (bitmap == null) {
				return;
			}
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// The whole PNG is built in memory before writing; PNG is lossless, so the quality
			// value 40 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 40, stream);
			thumbnailFile.createNewFile();
			outputStream = new FileOutputStream(thumbnailFile);
			byte[] data = stream.toByteArray();
			outputStream.write(data);
		} catch (IOException e) {
			// The error is only logged, so an empty or partly written thumbnail file can remain.
			Timber.e(e);
		} finally {
			closeQuietly(outputStream);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		detached = true;
		super.onDetachedFromWindow();
	}

	public void adjustLayoutSize() {

		int width = getWidth();
		int height = getHeight();

		// A zero height gives an infinite or NaN ratio, which fails the 3:4 test and falls through
		// to the resize.
		float ratio = (float) width / height;

		// keep a 3:4 aspect ratio
		if (Math.abs(ratio - 0.75f) < 0.001f) {
			recorder.setCalculatedWidth(width);
			recorder.setCalculatedHeight(height);
			return;
		}

		// Example: a 1080 by 1200 view has ratio 0.9, so its 3:4 height is 1080 / 0.75 = 1440.
		int newHeight = (int) (width / 0.75f);

		int newMargin = getLeft();

		// If that height would leave less than bottomMargin below it, the height stays and the
		// width shrinks: with a 1080-wide root, 1200 * 0.75 = 900 wide and a left margin of (1080
		// - 900) / 2 = 90. Otherwise the width stays, the height grows and the margin keeps
		// getLeft().
		if (rootView.getHeight() - newHeight < bottomMargin) {
			width = (int) (height * 0.75f);
			newMargin = (int) ((rootView.getWidth() - width) / 2.0f);
		} else {
			height = newHeight;
		}

		RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();

		params.leftMargin = newMargin;
		params.width = width;
		params.height = height;

		// An anchor of 0 clears any BELOW rule, so the view is no longer placed under a sibling.
		params.addRule(RelativeLayout.BELOW, 0);

		setLayoutParams(params);

		// The recorder learns the final size here just as in the early return, so both paths leave
		// it in step with the view.
		recorder.setCalculatedWidth(width);
		recorder.setCalculatedHeight(height);
	}

	public boolean isRecording() {
		return recorder.isRecording();
	}


	public void resumeRecording() {
		// Restores the listeners that pauseRecording removed before the player resumes.
		bindPlayer(videoView, this, this, this);
		videoView.resume();

		// The camera surface reopens only with no question model, or with progress ACTIVE or
		// INHALT; any other progress leaves the camera closed.
		if (questionViewModel == null) {
			recorder.onSurfaceAvailable();
		} else {
			if (questionViewModel.getQuestionProgress().equals(ItemStatus.ACTIVE) ||
					questionViewModel.getQuestionProgress().equals(ItemStatus.INHALT)) {
				recorder.onSurfaceAvailable();
			}
		}
	}

	public void pauseRecording() {
		// Listeners go first; then a running take is stopped before the recorder releases the
		// camera, and the player is suspended last.
		detachPlayer();
		if (recorder.isRecording()) {
			recorder.stopRecording();
		}
		recorder.release();

		videoView.suspend();
	}


	public void showRecorderView() {
		videoView.setVisibility(View.INVISIBLE);
		recorder.setVisibility(View.VISIBLE);
	}

	public void restartRecorder() {
		recorder.release();
		recorder.onSurfaceAvailable();
	}

	@Override
	public void onPrepare() {
		// Reached through the controller's cancel and discard actions, which both call the
		// listener's onPrepare.
		prepareForPlayback();
		placeholderView.setVisibility(View.GONE);
		videoView.setVisibility(View.VISIBLE);
		videoView.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		placeholderView.setVisibility(View.VISIBLE);
		// 7 is the controller's STATE_FINISH_WITH_RETAKE and 4 its STATE_RECORDING_AFTER_TIMEOUT.
		if (this.showPostRecording) {
			controller.showState(7);
		} else {
			controller.showState(4);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Timber.e(DialogUtils.mediaErrorMessage(what, extra), new Object[0]);
		// 5 is STATE_ERROR, which hides the progress panel and shows the error text.
		controller.showState(5);
		if (callback != null) {
			callback.onPlaybackError();
		}
		// Returning true marks the error as handled, so VideoView neither shows its own error
		// dialog nor calls onCompletion.
		return true;
	}

	@Override
	public void onFinish() {
		if (callback != null) {
			callback.onPlaybackFinished();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Each prepare rewinds to the start; playback itself only starts in onPrepare.
		videoView.seekTo(0);
	}


	public void showPlayback() {
		recordingOverlay.setVisibility(View.GONE);
		// 2 is STATE_READY; setting the path makes the player prepare, which leads to onPrepared.
		controller.showState(2);
		videoView.setVideoPath(videoFile.getAbsolutePath());
		placeholderView.setVisibility(View.VISIBLE);
	}

	public void showReview() {
		recordingOverlay.setVisibility(View.GONE);
		// An answered question gets STATE_REVIEW_FINISHED (8) and its camera is released; any
		// other progress, or no model, gets STATE_FINISH_NO_RETAKE (6).
		if (questionViewModel != null && questionViewModel.getQuestionProgress().equals(ItemStatus.ANSWERED)) {
			controller.showState(8);
			recorder.release();
		} else {
			controller.showState(6);
		}
		videoView.setVideoPath(videoFile.getAbsolutePath());
		placeholderView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStop() {
		recordingOverlay.cancelIfMinimumElapsed();
	}

	@Override
	public void onCameraError() {
		if (callback != null) {
			// Also the end point of onRecordingFailed and handleRecordingError.
			callback.onRecordingFailed();
		}
	}

	public void startRecordingTimer() {
		placeholderView.setVisibility(View.GONE);
		recordingOverlay.setVisibility(View.VISIBLE);
		// The overlay timer is set up before the recorder starts, with a PreviewEndListener that
		// holds this view.
		recordingOverlay.setupRecordingTimer(new PreviewEndListener(this));
		try {
			recorder.startRecording();
		} catch (RuntimeException e) {
			Timber.e(e);
			// fall back to the other recorder implementation
			if (recorder instanceof VideoRecorderView) {
				onRecordingStarted();
			} else {
				onRecordingFailed();
			}
		}
	}

	public void startPdfRecordingTimer() {
		placeholderView.setVisibility(View.GONE);
		recordingOverlay.setVisibility(View.VISIBLE);
		// Same steps and fallback as startRecordingTimer, with the PDF timer setup and a
		// PlaybackEndListener instead.
		recordingOverlay.setupRecordingTimerForPdf(new PlaybackEndListener(this));
		try {
			recorder.startRecording();
		} catch (RuntimeException e) {
			Timber.e(e);
			// fall back to the other recorder implementation
			if (recorder instanceof VideoRecorderView) {
				onRecordingStarted();
			} else {
				onRecordingFailed();
			}
		}
	}

	public final void closeQuietly(Closeable closeable) {
		// Null is skipped and a close failure is only logged, so it can run in a finally block
		// without masking the earlier outcome.
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ioe) {
			Timber.e(ioe);
		}
	}

	public void bindPlayer(VideoView videoView, MediaPlayer.OnPreparedListener onPrepareListener, MediaPlayer.OnCompletionListener onCompletionListener, MediaPlayer.OnErrorListener onErrorListener) {
		// Passing null for all three, as detachPlayer does, removes the listeners.
		videoView.setOnPreparedListener(onPrepareListener);
		videoView.setOnCompletionListener(onCompletionListener);
		videoView.setOnErrorListener(onErrorListener);
	}


	/**
	 * Host hooks; since every call site checks for a null callback, the host may leave it unset.
	 */
	public interface RecordingCallback {
		void onRecordingStarted();

		void onRecordingFailed();

		void onPlaybackFinished();

		void onPlaybackError();
	}

	/**
	 * The model's progress decides in resumeRecording whether the camera reopens, and in
	 * showReview whether it is released.
	 */
	public AbstractVideoRecordingView setQuestionViewModel(NewQuestionViewModel questionViewModel) {
		this.questionViewModel = questionViewModel;
		return this;
	}

	public AbstractVideoRecordingView setCallback(RecordingCallback callback) {
		this.callback = callback;
		return this;
	}

	public AbstractVideoRecordingView setShowPostRecording(boolean showPostRecording) {
		this.showPostRecording = showPostRecording;
		return this;
	}

	public AbstractVideoRecordingView setUseLegacyRecorder(boolean useLegacyRecorder) {
		this.useLegacyRecorder = useLegacyRecorder;
		return this;
	}

	/**
	 * tintColor tints the controller; colorHex feeds the overlay and must parse with
	 * Color.parseColor, or the overlay keeps its default colors.
	 */
	public AbstractVideoRecordingView setColor(int tintColor, String colorHex) {
		this.tintColor = tintColor;
		this.colorHex = colorHex;
		return this;
	}

	public AbstractVideoRecordingView setVideoFile(File videoFile) {
		this.videoFile = videoFile;
		return this;
	}

	public AbstractVideoRecordingView setThumbnailFile(File thumbnailFile) {
		this.thumbnailFile = thumbnailFile;
		return this;
	}

	public AbstractVideoRecordingView setTimerEnabled(boolean timerEnabled) {
		this.timerEnabled = timerEnabled;
		return this;
	}

	public AbstractVideoRecordingView setBottomMargin(int margin) {
		bottomMargin = margin;
		return this;
	}

	public final void onRecordingHook() {

	}

	/**
	 * The legacy recorder failed: the timer methods switch to the modern one through this.
	 */
	public void onRecordingStarted() {
		onCameraFailed();
	}

	/**
	 * No recorder is left: the callback hears of it.
	 */
	public void onRecordingFailed() {
		onCameraError();
	}

	/**
	 * A take that could not be stopped or saved counts as a failed recording.
	 */
	public void handleRecordingError() {
		onRecordingFailed();
	}

	public static void invokeHookOf(AbstractVideoRecordingView view) {
		view.onRecordingHook();
	}

	public static void saveThumbnailOf(AbstractVideoRecordingView view) {
		view.saveThumbnail();
	}

	public static View rootViewOf(AbstractVideoRecordingView view) {
		return view.rootView;
	}
}
