/*
 * Click listener holding a TutorialRecordingFragment and forwarding each click on its view to that
 * fragment's onBack.
 */
package app.application.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final TutorialRecordingFragment fragment;

    public BackClickListener (TutorialRecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBack();
    }
}
