/*
 * Click listener that forwards every click to its owning DocumentItemFragment's
 * onDocumentSelected, whichever view was clicked.
 */
package app.profile.cv;

import android.view.View;

public class DocumentItemClickListener implements View.OnClickListener {
    public final DocumentItemFragment owner;

    public DocumentItemClickListener(DocumentItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onDocumentSelected();
    }
}
