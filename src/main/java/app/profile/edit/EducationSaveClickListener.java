/*
 * Click listener that passes each tap to EducationEditFragment.onCloseClicked;
 * EducationEditFragment attaches it to its toolbar button.
 */
package app.profile.edit;

import android.view.View;

public class EducationSaveClickListener implements View.OnClickListener {
    public final EducationEditFragment fragment;

    public EducationSaveClickListener(EducationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClicked();
    }
}
