package app.interview.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.CamcorderProfile;
import android.view.TextureView;

import java.io.File;

/**
 * Camera preview and recorder on a TextureView. VideoRecorderView drives the legacy Camera API and
 * ModernVideoRecorder the Camera2 API; both write the take to the file set with setVideoFile.
 */
public abstract class VideoRecorder extends TextureView {

    /**
     * Reports camera problems to the screen. onCameraFailed: the camera of this recorder could not
     * be opened, so the screen may switch to the other recorder (VideoRecorderView reports this).
     * onCameraError: the camera failed and no other recorder is left to try (ModernVideoRecorder
     * reports this).
     */
    public interface VideoRecorderListener {
        void onCameraFailed();

        void onCameraError();
    }

    public final VideoRecorderListener listener;

    public final boolean highQuality;

    public int cameraId = -1;

    /**
     * Frame height asked of the camera. The preview is turned by 90 degrees, so the camera's frame
     * height runs along the view's width.
     */
    public int targetHeight = 480;

    public int calculatedWidth;

    public int calculatedHeight;

    public File outputFile;

    public boolean recording;

    /**
     * Opens the camera once the texture exists; the texture going away releases it.
     */
    public final SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            release();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    public VideoRecorder(Context context, VideoRecorderListener listener) {
        this(context, listener, false);
    }

    public VideoRecorder(Context context, VideoRecorderListener listener, boolean highQuality) {
        super(context);
        this.listener = listener;
        this.highQuality = highQuality;
    }

    public abstract void openCamera();

    /**
     * Opens the camera now if the texture is ready, else when it becomes ready.
     */
    public abstract void onSurfaceAvailable();

    public abstract void startRecording() throws RuntimeException;

    public abstract void stopRecording();

    public abstract void release();

    /**
     * Starts the take; the tutorial screen calls it by this name.
     */
    public void d() {
        startRecording();
    }

    public void setVideoFile(File videoFile) {
        this.outputFile = videoFile;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * A take is running.
     */
    public boolean isActive() {
        return isRecording();
    }

    /**
     * Makes room for a new take: the folder of the output file is created and an earlier take in
     * it is removed, so a failed take never leaves the old video behind.
     */
    public void prepareRecording() {
        if (outputFile == null) {
            return;
        }
        File folder = outputFile.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        if (outputFile.exists()) {
            outputFile.delete();
        }
    }

    public void setCalculatedWidth(int width) {
        this.calculatedWidth = width;
        if (width > 0) {
            targetHeight = width;
        }
        requestLayout();
    }

    public void setCalculatedHeight(int height) {
        this.calculatedHeight = height;
        requestLayout();
    }

    /**
     * The profile of the camera in use: high quality when asked for, else 480p where the camera
     * has it, else its lowest.
     */
    public CamcorderProfile getCamcorderProfile() {
        int id = Math.max(cameraId, 0);
        if (highQuality && CamcorderProfile.hasProfile(id, CamcorderProfile.QUALITY_HIGH)) {
            return CamcorderProfile.get(id, CamcorderProfile.QUALITY_HIGH);
        }
        if (CamcorderProfile.hasProfile(id, CamcorderProfile.QUALITY_480P)) {
            return CamcorderProfile.get(id, CamcorderProfile.QUALITY_480P);
        }
        return CamcorderProfile.get(id, CamcorderProfile.QUALITY_LOW);
    }

    /**
     * Takes the 3:4 frame the screen worked out, once it has set one.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (calculatedWidth > 0 && calculatedHeight > 0) {
            setMeasuredDimension(calculatedWidth, calculatedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
