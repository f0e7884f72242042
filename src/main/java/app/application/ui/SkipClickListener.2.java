/*
 * Click listener that forwards a skip click to TutorialRecordingFragment.onSkip.
 */
package app.application.ui;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment fragment;

    public SkipClickListener (TutorialRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSkip();
    }
}
