/*
 * Click listener that answers every click by calling resetModel on the
 * QualificationSectionViewImpl it was built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.QualificationSectionViewImpl;

public class QualificationSectionClickListener implements View.OnClickListener {

    public final QualificationSectionViewImpl view;

    public QualificationSectionClickListener(QualificationSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
