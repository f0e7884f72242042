/*
 * Click handler that calls openFileScreen on the given EditDocumentFragment for any click,
 * ignoring the clicked view.
 */
package app.profile.edit;

import android.view.View;

public class DocumentTitleClickListener implements View.OnClickListener {
    public final EditDocumentFragment fragment;

    public DocumentTitleClickListener(EditDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openFileScreen();
    }
}
