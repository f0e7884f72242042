/*
 * Click listener that answers every click by calling resetModel on the LanguageSectionViewImpl it
 * was built with.
 */
package app.profile.cvitems.section;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.editing.LanguageSectionViewImpl;

public class LanguageSectionClickListener implements View.OnClickListener {

    public final LanguageSectionViewImpl view;

    public LanguageSectionClickListener(LanguageSectionViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.resetModel();
    }
}
