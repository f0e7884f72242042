/*
 * Click listener that forwards any click to the given RevampedInterviewFragment's skipVideo; the
 * clicked view is ignored.
 */
package app.application.ui;

import android.view.View;

public class SkipVideoClickListener implements View.OnClickListener {
    public final RevampedInterviewFragment fragment;

    public SkipVideoClickListener(RevampedInterviewFragment revampedInterviewFragment) {
        this.fragment = revampedInterviewFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.skipVideo();
    }
}
