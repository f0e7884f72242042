/*
 * Click listener that answers every click by calling resetModel on the AwardSectionViewImpl it was
 * built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.AwardSectionViewImpl;

public class AwardSectionClickListener implements View.OnClickListener {

    public final AwardSectionViewImpl view;

    public AwardSectionClickListener(AwardSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
