/*
 * Click listener that answers every click by calling resetModel on the InterestSectionViewImpl it
 * was built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.InterestSectionViewImpl;

public class InterestSectionClickListener implements View.OnClickListener {

    public final InterestSectionViewImpl view;

    public InterestSectionClickListener(InterestSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
