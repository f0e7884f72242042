/*
 * Click listener that calls pickDocument on its owning ImagePickerDialog, whichever view was
 * clicked.
 */
package app.profile.cv;

import android.view.View;

public class UploadClickListener implements View.OnClickListener {
    public final ImagePickerDialog owner;

    public UploadClickListener(ImagePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pickDocument();
    }
}
