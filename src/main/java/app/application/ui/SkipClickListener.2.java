package app.application.ui;

import android.view.View;

/**
 * Routes clicks to the owner's skip action.
 */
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
