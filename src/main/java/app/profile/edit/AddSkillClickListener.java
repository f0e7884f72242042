/*
 * Forwards a tap on the view it is attached to into the owning SkillsEditFragment's onAddClicked,
 * which puts a blank skill at the top of the list.
 */
package app.profile.edit;

import android.view.View;

public class AddSkillClickListener implements View.OnClickListener {

    public final SkillsEditFragment owner;

    public AddSkillClickListener(SkillsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onAddClicked();
    }
}
