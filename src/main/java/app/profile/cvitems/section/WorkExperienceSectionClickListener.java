/*
 * Click listener that answers every click by calling resetModel on the
 * WorkExperienceSectionViewImpl it was built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.WorkExperienceSectionViewImpl;

public class WorkExperienceSectionClickListener implements View.OnClickListener {

    public final WorkExperienceSectionViewImpl view;

    public WorkExperienceSectionClickListener(WorkExperienceSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
