/*
 * Click listener that starts image capture on its owning ImagePickerDialog, whichever view was
 * clicked.
 */
package app.profile.cv;

import android.view.View;

public class TakePictureClickListener implements View.OnClickListener {
    public final ImagePickerDialog owner;

    public TakePictureClickListener(ImagePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.captureImage();
    }
}
