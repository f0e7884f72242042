/*
 * Click listener that answers every click by calling resetModel on the SkillSectionViewImpl it was
 * built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.SkillSectionViewImpl;

public class SkillSectionClickListener implements View.OnClickListener {

    public final SkillSectionViewImpl view;

    public SkillSectionClickListener(SkillSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
