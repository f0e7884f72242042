/*
 * Click handler that makes the given EditDocumentTitleFragment store its title and leave, for any
 * clicked view.
 */
package app.profile.edit;

import android.view.View;

public class SaveTitleClickListener implements View.OnClickListener {
    public final EditDocumentTitleFragment fragment;

    public SaveTitleClickListener(EditDocumentTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveTitleAndExit();
    }
}
