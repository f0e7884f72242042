/*
 * Click listener that forwards a retry click to TutorialRecordingFragment.onRetry.
 */
package app.application.ui;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment fragment;

    public RetryClickListener (TutorialRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onRetry();
    }
}
