/*
 * Handles a click by calling saveQualifications on its owning fragment, which saves the non-empty
 * qualifications to the repository.
 */
package app.profile.edit;

import android.view.View;

public class QualificationsSaveListener implements View.OnClickListener {

    public final QualificationsEditFragment owner;

    public QualificationsSaveListener(QualificationsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.saveQualifications();
    }
}
