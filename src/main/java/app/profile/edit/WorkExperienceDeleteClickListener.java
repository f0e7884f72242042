/*
 * Click handler for the work experience form's delete button. Each click calls deleteEntry on the
 * fragment it was given.
 */
package app.profile.edit;

import android.view.View;

/**
 * Delete button handler; forwards the click to deleteEntry.
 */
public class WorkExperienceDeleteClickListener implements View.OnClickListener {
    public final EditWorkExperienceFragment fragment;

    public WorkExperienceDeleteClickListener(EditWorkExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.deleteEntry();
    }
}
