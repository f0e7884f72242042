package app.profile.cv;

import android.view.View;

/**
 * Forwards clicks to the fragment's openEditor, which asks for storage access to add a document.
 */
public class DocumentButtonClickListener implements View.OnClickListener {
    public final ProfileEditSectionFragment owner;

    public DocumentButtonClickListener(ProfileEditSectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.openEditor();
    }
}
