/*
 * Global layout listener that waits until the fragment's video container has a width above zero,
 * then removes itself and calls ApplicationVideoBaseFragment.adjustVideoSize once.
 */
package app.application.detail;

import android.view.ViewTreeObserver;

public class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ApplicationVideoBaseFragment fragment;


    public FragmentLayoutListener(ApplicationVideoBaseFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onGlobalLayout() {

        // only interested in when the videoContainer gets a width > 0
        if (fragment.videoContainer.getWidth() > 0) {
            // Removed before adjusting, so later layout passes do not repeat the adjustment.
            fragment
                    .requireView()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
            ApplicationVideoBaseFragment.adjustVideoSize(fragment);
        }
    }



}
