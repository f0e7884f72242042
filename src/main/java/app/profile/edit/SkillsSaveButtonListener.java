/*
 * Handles a click by calling saveSkills on its owning fragment, which saves the non-empty skills
 * to the repository.
 */
package app.profile.edit;

import android.view.View;

public class SkillsSaveButtonListener implements View.OnClickListener {

    public final SkillsEditFragment owner;

    public SkillsSaveButtonListener(SkillsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.saveSkills();
    }
}
