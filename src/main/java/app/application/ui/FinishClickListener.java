/*
 * Closes the upload preview screen when the view it is attached to is clicked, by calling
 * closeScreen on the owning fragment.
 */
package app.application.ui;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {
    public final PdfUploadPreviewFragment owner;

    public FinishClickListener(PdfUploadPreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.closeScreen();
    }
}
