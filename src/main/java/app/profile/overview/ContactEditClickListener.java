/*
 * Forwards a click on the view it is attached to into the section's notifyEdit call, using the
 * section captured at construction.
 */
package app.profile.overview;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.overview.ProfileContactSectionViewImpl;

public class ContactEditClickListener implements View.OnClickListener {
    public final ProfileContactSectionViewImpl section;

    public ContactEditClickListener(ProfileContactSectionViewImpl section) {
        this.section = section;
    }

    @Override public void onClick(View v) {
        section.notifyEdit();
    }
}
