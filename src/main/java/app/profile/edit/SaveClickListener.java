/*
 * Sends a save-button click to the edit-category fragment's saveCategory;
 * EditDocumentCategoryFragment2.onViewChanged attaches it.
 */
package app.profile.edit;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
    public final EditDocumentCategoryFragment2 fragment;

    public SaveClickListener(EditDocumentCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveCategory();
    }
}
