/*
 * Click listener that answers every click by calling resetModel on the EducationSectionViewImpl it
 * was built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.EducationSectionViewImpl;

public class EducationSectionClickListener implements View.OnClickListener {

    public final EducationSectionViewImpl view;

    public EducationSectionClickListener(EducationSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
