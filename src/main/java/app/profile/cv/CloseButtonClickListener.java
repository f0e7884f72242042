package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's hideProgress, which closes the screen.
 */
public class CloseButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public CloseButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.hideProgress();
    }
}
