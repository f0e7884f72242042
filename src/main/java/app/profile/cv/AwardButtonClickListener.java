package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's deleteEntry, which opens the award dialog.
 */
public class AwardButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public AwardButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.deleteEntry();
    }
}
