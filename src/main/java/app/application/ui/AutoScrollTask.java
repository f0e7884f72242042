/*
 * Advances the tutorial carousel by one page each time the timer fires. Timer tasks run on the
 * timer's background thread, so the page change is posted to the UI thread.
 */
package app.application.ui;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask {

    public final TutorialFragment fragment;

    public AutoScrollTask(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A detached fragment has no activity, so the tick is dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                final ViewPager pager = fragment.tutorialPager;
                if (pager != null) {
                    // Wraps at the pager's 900 items: from item 899 the next item is 0.
                    final int nextPage = (pager.getCurrentItem() + 1) % 900;
                    pager.setCurrentItem(nextPage);
                }
            });
        }
    }
}
