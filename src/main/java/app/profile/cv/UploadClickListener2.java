/*
 * Forwards a click on the picker's upload view into the dialog's pickDocument, which launches the
 * picker intent and imports the chosen file.
 */
package app.profile.cv;

import android.view.View;

public class UploadClickListener2 implements View.OnClickListener {
    public final ImagePickerDialog2 dialog;

    public UploadClickListener2(ImagePickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.pickDocument();
    }
}
