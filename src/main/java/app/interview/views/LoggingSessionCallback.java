/*
 * Handles the result of configuring a camera capture session for ModernVideoRecorder. On success
 * it stores the session on the recorder, starts its repeating request, and posts the recording
 * session's start through holder.post so that start runs later instead of inside this callback. On
 * failure it only logs the session.
 */
package app.interview.views;

import android.hardware.camera2.CameraCaptureSession;

import timber.log.Timber;

public class LoggingSessionCallback extends CameraCaptureSession.StateCallback {

    public final ModernVideoRecorder holder;

    public LoggingSessionCallback(ModernVideoRecorder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        String message = "Failed to start: " + session.toString();
        Timber.i(message, new Object[0]);
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        ModernVideoRecorder.setSession(holder, session);
        ModernVideoRecorder.startRepeatingRequest(holder);

        holder.post(() -> ModernVideoRecorder.getRecordingSession(holder).start());
    }
}
