/*
 * Holds the profile fragment it was built with and ignores which view was clicked, so one instance
 * can serve any number of views.
 */
package app.profile.cv;

import android.view.View;
import app.client.core.ui.profile.cv.ProfileFragment;

/**
 * Forwards clicks to the fragment's continueToNextStep.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public ContinueClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.continueToNextStep();
    }
}
