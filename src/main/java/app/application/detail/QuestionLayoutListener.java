/*
 * One-shot global layout listener that resizes the question video container once it has a real
 * width.
 */
package app.application.detail;

import android.view.ViewTreeObserver;

public class QuestionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final QuestionVideoFragment fragment;

    public QuestionLayoutListener(QuestionVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // A zero width means layout has not happened yet, so it waits for a later pass.
            if (fragment.videoContainer.getWidth() > 0) {
                // Removed before resizing, so changing the layout params does not trigger another
                // resize.
                fragment.requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                QuestionVideoFragment.resizeVideo(fragment);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

}
