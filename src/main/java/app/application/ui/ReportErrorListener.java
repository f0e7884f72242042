/*
 * Click handler that forwards each tap to reportError on the PdfUploadFragment passed in.
 */
package app.application.ui;

import android.view.View;

public class ReportErrorListener implements View.OnClickListener {

    public final PdfUploadFragment fragment;

    public ReportErrorListener(PdfUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reportError();
    }
}
