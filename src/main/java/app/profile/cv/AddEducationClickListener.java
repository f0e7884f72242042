/*
 * Forwards every click to the owner's addEducation and ignores which view was clicked; the owner
 * is fixed when the listener is constructed.
 */
package app.profile.cv;

import android.view.View;

public class AddEducationClickListener implements View.OnClickListener {
    public final ProfileEditPresenterOwner owner;

    public AddEducationClickListener(ProfileEditPresenterOwner profileEditPresenterOwner) {
        this.owner = profileEditPresenterOwner;
    }

    @Override
    public void onClick(View view) {
        this.owner.addEducation();
    }
}
