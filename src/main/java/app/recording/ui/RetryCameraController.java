/*
 * Recording view for a second attempt that reports its steps to a RetryListener and tracks retake
 * and playback events. When recording pauses, it shows the recorded video as a preview if the
 * overlay holds one. Otherwise it switches the controller to state 5 and reports a playback error.
 * A retake restarts the recorder and shows the recorder view again, and media player errors are
 * logged and reported the same way.
 */
package app.recording.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;

import app.common.util.MixpanelTracker;
import app.common.dialog.DialogUtils;
import timber.log.Timber;

public class RetryCameraController extends AbstractVideoRecordingView {

    public interface RetryListener {
        void onRecordingViewReady();

        void onPreviewShown();

        void onRetake();
    }

    public RetryListener retryListener;

    public RetryCameraController(Context context) {
        super(context);
    }

    public RetryCameraController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.layout_initiative_camera_controller;
    }

    @Override
    public void onRetake() {
        if (retryListener != null) {
            retryListener.onRetake();
        }

        // The event is tracked after the listener is told, whether or not a listener is set.
        MixpanelTracker.track("JC-2ND-RETRY", null);
        restartRecorder();
        showRecorderView();
    }

    @Override
    public void onRecord() {
        //nothing to do
    }

    public RetryCameraController setCallback(RetryListener listener) {
        this.retryListener = listener;
        // The overlay is hidden when the callback is attached and shown again in onStart.
        if (recordingOverlay != null) {
            recordingOverlay.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public void pauseRecording() {
        // Only an active recorder is handled here, while the parent's pauseRecording runs in every
        // case.
        if (recorder.isActive()) {
            if (recordingOverlay.hasVideo()) {
                showRetryPreview();
            } else {
                recordingOverlay.setVisibility(GONE);
                controller.showState(2);
                placeholderView.setVisibility(VISIBLE);
                controller.showState(5);
                if (callback != null) {
                    callback.onPlaybackError();
                }
            }
        }
        super.pauseRecording();
    }

    @Override
    public void onRecordingViewReady() {
        showPlayback();
        if (retryListener != null) {
            retryListener.onRecordingViewReady();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String message = DialogUtils.errorMessage(what, extra);
        Timber.e(message, new Object[0]);

        controller.showState(5);
        if (callback != null) {
            callback.onPlaybackError();
        }
        super.onError(mp, what, extra);
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called.
        return true;
    }

    @Override
    public void onStart() {
        recordingOverlay.setVisibility(VISIBLE);
        if (retryListener != null) {
            retryListener.onPreviewShown();
        }
        startPdfRecordingTimer();
    }

    @Override
    public void prepareForPlayback() {
        MixpanelTracker.track("JC-2ND-PLAY", null);
    }

    public void showRetryPreview() {
        showPlayback();
        videoView.setVisibility(VISIBLE);
    }
}
