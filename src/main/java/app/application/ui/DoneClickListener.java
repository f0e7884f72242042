/*
 * Click listener holding a TutorialRecordingFragment and forwarding each click on its view to that
 * fragment's onDone.
 */
package app.application.ui;

import android.view.View;

public class DoneClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment fragment;

    public DoneClickListener (TutorialRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onDone();
    }
}
