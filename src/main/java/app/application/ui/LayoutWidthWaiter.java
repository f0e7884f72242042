/*
 * One-shot layout listener. It waits until the camera container has been measured with a non-zero
 * width, then adjusts the preview layout once.
 */
package app.application.ui;

import android.view.ViewTreeObserver;

public class LayoutWidthWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoRecordingFragment owner;

    public LayoutWidthWaiter(VideoRecordingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Layout passes before measurement report a width of 0 and are ignored, and the
            // listener stays attached until one reports a positive width.
            if (owner.cameraContainer.getWidth() > 0) {
                // Removing itself first makes the adjustment run once per registration.
                owner.requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                VideoRecordingFragment.adjustPreviewLayout(owner);
            }
        } catch(Exception e) {

        }
    }
}
