/*
 * Forwards a click on the picker's take-picture view into the dialog's captureImage, which starts
 * the camera permission and capture flow.
 */
package app.profile.cv;

import android.view.View;

public class TakePictureClickListener2 implements View.OnClickListener {

    public final ImagePickerDialog2 dialog;

    public TakePictureClickListener2(ImagePickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.captureImage();
    }
}
