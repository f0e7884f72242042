/*
 * Relays each click on the view it is attached to into the section's notifyImageClick call; the
 * section is fixed at construction and never replaced.
 */
package app.profile.overview;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.overview.ProfileContactSectionViewImpl;

public class ContactImageClickListener implements View.OnClickListener {
    public final ProfileContactSectionViewImpl section;

    public ContactImageClickListener(ProfileContactSectionViewImpl section) {
        this.section = section;
    }

    @Override public void onClick(View v) {
        section.notifyImageClick();
    }
}
