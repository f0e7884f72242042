/*
 * On each ordinary click, calls notifyImageLongClick on the section given at construction; no
 * long-click listener is involved in this class.
 */
package app.profile.overview;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.overview.ProfileContactSectionViewImpl;

public class ContactOptionClickListener implements View.OnClickListener {
    public final ProfileContactSectionViewImpl section;

    public ContactOptionClickListener(ProfileContactSectionViewImpl section) {
        this.section = section;
    }

    @Override public void onClick(View v) {
        section.notifyImageLongClick();
    }
}
