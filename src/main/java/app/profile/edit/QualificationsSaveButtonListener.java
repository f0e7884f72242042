/*
 * Handles a click by calling saveQualifications on its owning fragment, which numbers the
 * non-empty entries, stores them in the profile and sends them.
 */
package app.profile.edit;

import android.view.View;

public class QualificationsSaveButtonListener implements View.OnClickListener {

    public final QualificationsEditFragment owner;

    public QualificationsSaveButtonListener(QualificationsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.saveQualifications();
    }
}
