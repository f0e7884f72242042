/*
 * Bound to one profile fragment at construction; every click, whatever view it came from, calls
 * importFromXing on that same fragment.
 */
package app.profile.cv;

import android.view.View;
import app.client.core.ui.profile.cv.ProfileFragment;

/**
 * Forwards clicks to the fragment's importFromXing.
 */
public class ImportCvClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public ImportCvClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.importFromXing();
    }
}
