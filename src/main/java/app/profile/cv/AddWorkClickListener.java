/*
 * Forwards every click to the owner's addWorkExperience and ignores which view was clicked; the
 * owner is fixed when the listener is constructed.
 */
package app.profile.cv;

import android.view.View;

public class AddWorkClickListener implements View.OnClickListener {
    public final ProfileEditPresenterOwner owner;

    public AddWorkClickListener(ProfileEditPresenterOwner profileEditPresenterOwner) {
        this.owner = profileEditPresenterOwner;
    }

    @Override
    public void onClick(View view) {
        this.owner.addWorkExperience();
    }
}
