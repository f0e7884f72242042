/*
 * Click handler that opens the category screen of the EditDocumentFragment it was given, whatever
 * view was clicked.
 */
package app.profile.edit;

import android.view.View;

public class DocumentCategoryClickListener implements View.OnClickListener {
    public final EditDocumentFragment fragment;

    public DocumentCategoryClickListener(EditDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openCategoryScreen();
    }
}
