/*
 * Turns a click into close handling: it keeps the fragment given at construction and calls its
 * onCloseClicked for every click, whichever view fired it.
 */
package app.profile.edit;

import android.view.View;

/**
 * Toolbar button handler; forwards the click to onCloseClicked.
 */
public class WorkExperienceSaveClickListener implements View.OnClickListener {
    public final EditWorkExperienceFragment fragment;

    public WorkExperienceSaveClickListener(EditWorkExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClicked();
    }
}
