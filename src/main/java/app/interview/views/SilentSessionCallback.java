/*
 * Stores a newly configured capture session on its ModernVideoRecorder and starts the recorder's
 * repeating request without starting a recording. A failed configuration is ignored, with no log
 * and no callback.
 */
package app.interview.views;

import android.hardware.camera2.CameraCaptureSession;

public class SilentSessionCallback extends CameraCaptureSession.StateCallback {

    public final ModernVideoRecorder holder;

    public SilentSessionCallback(ModernVideoRecorder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        ModernVideoRecorder.setSession(holder, session);
        ModernVideoRecorder.startRepeatingRequest(holder);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {

    }
}
