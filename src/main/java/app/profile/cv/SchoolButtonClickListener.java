/*
 * Bound to one ProfileEditSectionFragment at construction; the clicked view is ignored, so any
 * number of views may share one instance.
 */
package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's addEducation.
 */
public class SchoolButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public SchoolButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.addEducation();
    }
}
