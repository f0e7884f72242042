/*
 * Click listener holding a TutorialRecordingFragment and forwarding each click on its view to that
 * fragment's onNext.
 */
package app.application.ui;

import android.view.View;

public class NextClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment fragment;

    public NextClickListener (TutorialRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNext();
    }
}
