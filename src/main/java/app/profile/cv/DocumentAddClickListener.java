package app.profile.cv;

import android.view.View;
import app.client.core.ui.profile.cv.ProfileFragment;

/**
 * Forwards clicks to the fragment's requestStoragePermission; once granted, the document picker opens.
 */
public class DocumentAddClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public DocumentAddClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.requestStoragePermission();
    }
}
