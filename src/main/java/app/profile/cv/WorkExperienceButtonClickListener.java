/*
 * Click handler that passes each click on to the owning fragment's addWorkExperience. It keeps the
 * fragment it was built with.
 */
package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's addWorkExperience.
 */
public class WorkExperienceButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public WorkExperienceButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.addWorkExperience();
    }
}
