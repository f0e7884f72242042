/*
 * Forwards a tap on the view it is attached to into the owning QualificationsEditFragment's
 * onAddClicked, which puts a blank qualification at the top of the list.
 */
package app.profile.edit;

import android.view.View;

public class AddQualificationClickListener implements View.OnClickListener {

    public final QualificationsEditFragment owner;

    public AddQualificationClickListener(QualificationsEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onAddClicked();
    }
}
