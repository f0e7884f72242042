package app.profile.cv;

import android.view.View;
import app.client.core.ui.profile.cv.ProfileFragment;

/**
 * Forwards clicks to the fragment's openEditDialog, which opens the add-section screen.
 */
public class AddCvClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public AddCvClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.openEditDialog();
    }
}
