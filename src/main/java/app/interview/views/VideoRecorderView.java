/*
 * Records video from the front-facing camera into outputFile using the deprecated
 * android.hardware.Camera API and MediaRecorder. openCamera finds the front camera, picks sizes
 * and starts the preview on the view's surface texture. startRecording opens the camera if needed,
 * hands it to a fresh MediaRecorder and starts recording; stopRecording and release tear both
 * down. The camera is unlocked for the recorder and locked again whenever the recorder is
 * released, and in both teardown paths releaseRecorder runs before releaseCamera.
 */
package app.interview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class VideoRecorderView extends VideoRecorder {

    public Camera camera;

    public MediaRecorder mediaRecorder;

    public Camera.Size previewSize;

    /**
     * Chooses the encoding bit rate in startRecording. Only the three-argument constructor sets
     * it, so with the two-argument constructor it stays false.
     */
    public boolean highQuality;

    public VideoRecorderView(Context context, VideoRecorderListener listener) {
        super(context, listener);
    }

    /**
     * Among sizes within 0.1 of a 4:3 ratio that also appear in the preview list, picks the one
     * whose height is nearest the target. If none qualify, it takes the nearest height of any
     * ratio that is in the preview list, and returns null if there is still none. Ties keep the
     * earlier size. Example: with a target of 480, 1280x720 (ratio 1.78) is skipped, 640x480
     * (ratio 1.33, difference 0) wins over 320x240 (difference 240).
     */
    public static Camera.Size chooseOptimalSize(List<Camera.Size> videoSizeList,
                                                final List<Camera.Size> previewSizeList, final int height) {
        final double aspectRatio = 4.0f / 3.0f;
        double minDiff = Double.MAX_VALUE;
        double minHeight = Double.MAX_VALUE;

        Camera.Size optimalSize = null;

        // Camera.Parameters.getSupportedVideoSizes returns null when video and preview share the
        // same sizes, so the preview list is used instead.
        if (videoSizeList == null) {
            videoSizeList = previewSizeList;
        }

        // prefer a 4:3 size closest to the requested height
        for (final Camera.Size size : videoSizeList) {
            final double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - aspectRatio) > 0.1d) {
                continue;
            }

            final int diff = Math.abs(size.height - height);
            if (diff < minHeight && previewSizeList.contains(size)) {
                optimalSize = size;
                minHeight = diff;
            }
        }

        if (optimalSize == null) {
            for (final Camera.Size size : videoSizeList) {
                final int diff = Math.abs(size.height - height);
                if (diff < minDiff && previewSizeList.contains(size)) {
                    optimalSize = size;
                    minDiff = diff;
                }
            }
        }

        return optimalSize;
    }

    /**
     * Returns the index of the first camera facing front, or -1 when the device has none. The same
     * CameraInfo object is refilled on each pass.
     */
    public static int getDefaultFrontFacingCameraId() {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();

        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    @Override
    public void openCamera() {
        // check that the front camera can be opened at all
        boolean success = false;
        Camera tmp = null;
        // Opening and then releasing the camera once checks that it can be opened. Any exception,
        // such as a busy camera, leads to onCameraFailed below instead of escaping.
        try {
            tmp = Camera.open(getDefaultFrontFacingCameraId());
            success = true;
        } catch (Exception exception) {
            success = false;
        }
        if (success && tmp != null) {
            tmp.release();
        }
        try {
            if (success) {
                cameraId = getDefaultFrontFacingCameraId();
                camera = Camera.open(cameraId);

                final Camera.Parameters parameters = camera.getParameters();

                final List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
                final List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();

                // size becomes the preview size set on the parameters; previewSize below is chosen
                // separately and later sets the recorded frame size.
                final Camera.Size size = chooseOptimalSize(videoSizes, previewSizes, targetHeight);

                final List<Camera.Size> sizes = videoSizes != null ? videoSizes : previewSizes;
                Camera.Size cameraPreviewSize = null;
                // Takes the first size whose width is within 0.1 of 4/3 of its height and at most
                // 720 wide. For example, 640x480 gives 640 - 640 = 0 and passes, while 1280x960
                // fails the width limit.
                for (final Camera.Size iSize : sizes) {
                    if ((Math.abs((iSize.width - (iSize.height * (4.0f / 3.0f)))) < 0.1d)
                            && iSize.width <= 720) {
                        cameraPreviewSize = iSize;
                        break;
                    }
                }

                // If no size matches, the last size in the list is used.
                if (cameraPreviewSize == null) {
                    cameraPreviewSize = sizes.get(sizes.size() - 1);
                }

                this.previewSize = cameraPreviewSize;

                parameters.setPreviewSize(size.width, size.height);
                // Rotates only the on-screen preview by 90 degrees; recorded frames are not
                // affected by this setting.
                camera.setDisplayOrientation(90);
                camera.setParameters(parameters);
                camera.setPreviewTexture(getSurfaceTexture());
                camera.startPreview();
                // Returning here skips the failure callback below.
                return;
            }
            if (listener != null) {
                listener.onCameraFailed();
            }
        } catch (IOException exception) {
            Timber.e(exception);
            if (listener != null) {
                listener.onCameraFailed();
            }
        }
    }

    @Override
    public void onSurfaceAvailable() {
        // If the surface is not ready yet, the work is left to surfaceTextureListener.
        if (isAvailable()) {
            openCamera();
        } else {

            setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void startRecording() throws RuntimeException {
        // Any earlier recorder is released first, so only one MediaRecorder holds the camera at a
        // time.
        releaseRecorder();

        this.mediaRecorder = new MediaRecorder();
        // Stored in the output file as a 270-degree playback rotation; the frames themselves are
        // not rotated.
        this.mediaRecorder.setOrientationHint(270);

        if (camera == null) {
            openCamera();
        }

        // The camera must be unlocked before setCamera so the recorder can use it, and the sources
        // must be set before setProfile, as MediaRecorder's call order requires.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        CamcorderProfile profile = getCamcorderProfile();
        // The profile's frame size is replaced by previewSize from openCamera, for example
        // 640x480, while the profile's other settings stay as they are.
        profile.videoFrameWidth = previewSize.width;
        profile.videoFrameHeight = previewSize.height;

        mediaRecorder.setProfile(profile);
        // 4,000,000 bits per second when highQuality is set, otherwise 1,000,000.
        mediaRecorder.setVideoEncodingBitRate(highQuality ? 4000000 : 1000000);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());

        // If prepare fails with either exception, the recorder is released and start is skipped,
        // leaving recording as it was.
        boolean canStart = true;

        try {
            mediaRecorder.prepare();
        } catch (IllegalStateException exception) {
            Timber.e(exception);
            releaseRecorder();
            canStart = false;
        } catch (IOException exception) {
            Timber.e(exception);
            releaseRecorder();
            canStart = false;
        }

        if (canStart) {
            mediaRecorder.start();
            recording = true;
        } else {
            releaseRecorder();
        }
    }

    @Override
    public void release() {
        releaseRecorder();
        releaseCamera();
    }

    @Override
    public void stopRecording() {
        // stop throws a RuntimeException when no valid data was recorded, for instance when it is
        // called right after start. The exception is logged and teardown continues in finally.
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (RuntimeException exception) {
            Timber.d(exception, "RuntimeException: stop() is called immediately after start()", new Object[0]);
        } finally {
            // Both recorder and camera are released on every path, so the next startRecording
            // finds camera null and reopens it.
            releaseRecorder();
            if (camera != null) {
                camera.lock();
            }

            releaseCamera();
            recording = false;
        }
    }

    /**
     * A null camera is skipped, and the field is cleared after release, so repeated calls do
     * nothing.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * reset and release free the recorder, and relocking the camera gives it back to this process
     * for later Camera calls or releaseCamera. With no recorder, the camera is left as it is.
     */
    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;

            if (camera != null) {
                camera.lock();
            }
        }
    }

    /**
     * Passes highQuality to the superclass and also keeps its own copy for the bit-rate choice.
     */
    public VideoRecorderView(Context context, VideoRecorderListener listener, boolean highQuality) {
        super(context, listener, highQuality);
        this.highQuality = highQuality;
    }
}
