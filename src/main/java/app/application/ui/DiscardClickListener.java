/*
 * Click listener that calls discardApplication on the given PdfUploadPreviewFragment for each
 * click.
 */
package app.application.ui;

import android.view.View;

public class DiscardClickListener implements View.OnClickListener {

    public DiscardClickListener(PdfUploadPreviewFragment fragment) {
        this.fragment = fragment;
    }
    public final PdfUploadPreviewFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.discardApplication();
    }
}
