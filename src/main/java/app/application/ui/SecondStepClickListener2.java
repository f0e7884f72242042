/*
 * Click listener that forwards any click to the given PdfUploadPreviewFragment's composeMail; the
 * clicked view is ignored.
 */
package app.application.ui;

import android.view.View;

public class SecondStepClickListener2 implements View.OnClickListener {
    public final PdfUploadPreviewFragment fragment;

    public SecondStepClickListener2(PdfUploadPreviewFragment pdfUploadPreviewFragment) {
        this.fragment = pdfUploadPreviewFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.composeMail();
    }
}
