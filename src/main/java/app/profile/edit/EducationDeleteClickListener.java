/*
 * Click listener that passes each tap to EducationEditFragment.deleteEntry; EducationEditFragment
 * attaches it to its delete button.
 */
package app.profile.edit;

import android.view.View;

public class EducationDeleteClickListener implements View.OnClickListener {
    public final EducationEditFragment fragment;

    public EducationDeleteClickListener(EducationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.deleteEntry();
    }
}
