/*
 * onSurfaceAvailable opens the camera once the texture exists. openCamera picks the front camera
 * and the 4:3 sizes, and onOpened starts the preview. startRecording and stopRecording replace the
 * session each time: the preview and the recorder surface for a take, then the preview alone
 * again. The camera device, session, request builder and recorder are shared state. Each is
 * cleared before it is replaced, and release frees them all. The static helpers expose the
 * session, the recorder and the repeating request to other classes.
 */
package app.interview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Size;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Recorder on the Camera2 API, the fallback when the legacy camera cannot be opened. The preview
 * runs in a session configured by SilentSessionCallback; a take runs in a session with the
 * MediaRecorder surface added, configured by LoggingSessionCallback, which starts the recorder.
 */
@SuppressLint("ViewConstructor")
public class ModernVideoRecorder extends VideoRecorder {

    /**
     * Set in onOpened and cleared on disconnect, error or release. While it is null, startPreview
     * does nothing and startRecording throws.
     */
    public CameraDevice cameraDevice;

    /**
     * Closed and cleared before each new session is created, and set again only through
     * setSession.
     */
    public CameraCaptureSession session;

    /**
     * Rebuilt by every startPreview and startRecording. startRepeatingRequest sends whichever
     * builder was created last.
     */
    public CaptureRequest.Builder requestBuilder;

    public MediaRecorder mediaRecorder;

    /**
     * Stays null when the camera reports no stream map. startRecording then uses the profile's
     * frame size.
     */
    public Size videoSize;

    public Size previewSize;

    public String cameraName;

    /**
     * Paired with cachedPreviewTexture, so a new Surface is made only when the texture object
     * changes or the old surface is no longer valid.
     */
    private Surface cachedPreviewSurface;

    private SurfaceTexture cachedPreviewTexture;

    public ModernVideoRecorder(Context context, VideoRecorderListener listener) {
        super(context, listener);
    }

    public static void setSession(ModernVideoRecorder recorder, CameraCaptureSession session) {
        recorder.session = session;
    }

    public static MediaRecorder getRecordingSession(ModernVideoRecorder recorder) {
        return recorder.mediaRecorder;
    }

    /**
     * Repeats the built request (preview, or preview and recorder) on the configured session.
     */
    public static void startRepeatingRequest(ModernVideoRecorder recorder) {
        // Skips the request when the camera has gone or no session has been set, for example after
        // release.
        if (recorder.cameraDevice == null || recorder.session == null) {
            return;
        }
        try {
            recorder.requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            recorder.session.setRepeatingRequest(recorder.requestBuilder.build(), null, null);
        } catch (CameraAccessException | IllegalStateException exception) {
            Timber.e(exception);
        }
    }

    /**
     * Returns the first front-facing camera, or the first camera when none faces the front.
     */
    public static String frontCamera(CameraManager manager) throws CameraAccessException {
        // For example, with ids "0" (back) and "1" (front) this returns "1". With no front camera
        // it returns "0", and with no cameras it returns null, which openCamera reports as a
        // failure.
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : null;
    }

    /**
     * The 4:3 size closest to the target height, or the first size when there is no 4:3 one.
     */
    public static Size chooseSize(Size[] sizes, int height) {
        Size best = null;
        for (Size size : sizes) {
            // An integer cross-multiplication test for 4:3. For 1440x1080, 4320 equals 4320, so
            // the size is kept. For 1920x1080, 5760 is not 4320, so it is skipped.
            if (size.getWidth() * 3 != size.getHeight() * 4) {
                continue;
            }
            // With a target of 720, 960x720 (distance 0) beats 1440x1080 (distance 360). The
            // strict less-than keeps the earlier size on a tie.
            if (best == null || Math.abs(size.getHeight() - height) < Math.abs(best.getHeight() - height)) {
                best = size;
            }
        }
        // The result is null only when the array is empty.
        return best != null || sizes.length == 0 ? best : sizes[0];
    }

    @SuppressLint("MissingPermission")
    @Override
    public void openCamera() {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // A missing camera service or an empty camera list both lead to failed().
            cameraName = manager == null ? null : frontCamera(manager);
            if (cameraName == null) {
                failed();
                return;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(cameraName)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Without a stream map, the sizes keep their current values.
            if (map != null) {
                videoSize = chooseSize(map.getOutputSizes(MediaRecorder.class), targetHeight);
                previewSize = chooseSize(map.getOutputSizes(SurfaceTexture.class), targetHeight);
            }
            // A null handler makes Camera2 deliver these callbacks on the calling thread's looper.
            manager.openCamera(cameraName, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // A disconnect closes the device but does not call failed(), so the listener
                    // hears nothing.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    failed();
                }
            }, null);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException exception) {
            Timber.e(exception);
            failed();
        }
    }

    public void failed() {
        // With no listener, the error is dropped.
        if (listener != null) {
            listener.onCameraError();
        }
    }

    public Surface previewSurface() {
        SurfaceTexture texture = getSurfaceTexture();
        if (texture == null) {
            return null;
        }
        if (previewSize != null) {
            // Set on every call, so the texture's buffers match the chosen preview size even after
            // the texture is replaced.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        if (cachedPreviewSurface == null || cachedPreviewTexture != texture || !cachedPreviewSurface.isValid()) {
            if (cachedPreviewSurface != null) {
                // The old Surface is released before a new one wraps the texture.
                cachedPreviewSurface.release();
            }
            cachedPreviewSurface = new Surface(texture);
            cachedPreviewTexture = texture;
        }
        return cachedPreviewSurface;
    }

    public void startPreview() {
        Surface surface = previewSurface();
        // With no texture yet, this returns without a session. onSurfaceAvailable leads back to
        // openCamera later.
        if (cameraDevice == null || surface == null) {
            return;
        }
        // Clearing the old session first keeps startRepeatingRequest from using it while the new
        // one is being configured.
        closeSession();
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new SilentSessionCallback(this), null);
        } catch (CameraAccessException exception) {
            Timber.e(exception);
            failed();
        }
    }

    @Override
    public void onSurfaceAvailable() {
        // If the TextureView is not ready yet, the camera is opened later through the surface
        // texture listener.
        if (isAvailable()) {
            openCamera();
        } else {
            setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    /**
     * Sets the recorder up on a surface and opens the recording session; LoggingSessionCallback
     * starts the recorder once the session is configured. Throws when there is no open camera.
     */
    @Override
    public void startRecording() throws RuntimeException {
        if (cameraDevice == null) {
            throw new IllegalStateException("camera is not open");
        }
        // The recorder surface has to belong to a fresh session, so the old recorder and session
        // go first.
        releaseRecorder();
        closeSession();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: the sources before the output format, and the format
        // before the file, size, rate and encoders.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        CamcorderProfile profile = getCamcorderProfile();
        mediaRecorder.setOutputFormat(profile.fileFormat);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        // Either 4,000,000 or 1,000,000 bits per second, depending on highQuality.
        mediaRecorder.setVideoEncodingBitRate(highQuality ? 4000000 : 1000000);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        if (videoSize != null) {
            mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        } else {
            mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
        }
        mediaRecorder.setVideoEncoder(profile.videoCodec);
        mediaRecorder.setAudioEncoder(profile.audioCodec);
        // front camera: the file is marked to play upright
        mediaRecorder.setOrientationHint(270);
        try {
            // If prepare fails, the recorder is freed and recording stays false before the wrapped
            // exception is thrown.
            mediaRecorder.prepare();
        } catch (IOException exception) {
            releaseRecorder();
            throw new IllegalStateException(exception);
        }
        try {
            List<Surface> surfaces = new ArrayList<>();
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            // The preview target is optional, but the recorder surface is always added.
            Surface preview = previewSurface();
            if (preview != null) {
                surfaces.add(preview);
                requestBuilder.addTarget(preview);
            }
            Surface recorderSurface = mediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            requestBuilder.addTarget(recorderSurface);
            cameraDevice.createCaptureSession(surfaces, new LoggingSessionCallback(this), null);
            // Set when the session is requested, before LoggingSessionCallback starts the
            // recorder. stopRecording's catch covers a stop that arrives that early.
            recording = true;
        } catch (CameraAccessException exception) {
            releaseRecorder();
            throw new IllegalStateException(exception);
        }
    }

    /**
     * Stops the take (a take stopped right after its start throws and is dropped) and goes back to
     * the preview.
     */
    @Override
    public void stopRecording() {
        try {
            // stop() runs only while a take is marked as running.
            if (mediaRecorder != null && recording) {
                mediaRecorder.stop();
            }
        } catch (RuntimeException exception) {
            Timber.d(exception, "stop() called right after start()");
        } finally {
            releaseRecorder();
            recording = false;
            // In the finally block, so the preview comes back whether stop() succeeded or threw.
            startPreview();
        }
    }

    @Override
    public void release() {
        // The recorder and the session are freed before the device, and the cached surface after
        // them.
        releaseRecorder();
        closeSession();
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (cachedPreviewSurface != null) {
            cachedPreviewSurface.release();
            cachedPreviewSurface = null;
            cachedPreviewTexture = null;
        }
        recording = false;
    }

    public final void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset() brings the recorder back to its idle state before release() frees it.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
