package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's removeItem, which opens the skill section dialog.
 */
public class SkillButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public SkillButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.removeItem();
    }
}
