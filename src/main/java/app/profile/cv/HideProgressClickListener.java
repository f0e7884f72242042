/*
 * Forwards every click to the owner's hideProgress and ignores which view was clicked; the owner
 * is fixed when the listener is constructed.
 */
package app.profile.cv;

import android.view.View;

public class HideProgressClickListener implements View.OnClickListener {
    public final ProfileEditPresenterOwner owner;

    public HideProgressClickListener(ProfileEditPresenterOwner profileEditPresenterOwner) {
        this.owner = profileEditPresenterOwner;
    }

    @Override
    public void onClick(View view) {
        this.owner.hideProgress();
    }
}
