/*
 * Handles a click by calling saveSkills on its owning fragment, which saves the non-empty skills
 * to the repository.
 */
package app.profile.edit;

import android.view.View;

public class SkillsSaveListener implements View.OnClickListener {

    public final SkillsEditFragment owner;

    public SkillsSaveListener(SkillsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.saveSkills();
    }
}
