package app.profile.cv;

import android.view.View;
import app.client.core.ui.profile.cv.ProfileFragment;

/**
 * Forwards clicks to the fragment's onRefreshRequested, which opens the add-section screen.
 */
public class CvAddButtonClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public CvAddButtonClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.onRefreshRequested();
    }
}
