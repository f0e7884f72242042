/*
 * Click listener holding a PdfUploadFragment and forwarding each click to its goBack;
 * PdfUploadFragment attaches it to the back-home view.
 */
package app.application.ui;

import android.view.View;

public class BackHomeClickListener implements View.OnClickListener {
    public final PdfUploadFragment fragment;

    public BackHomeClickListener (PdfUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.goBack();
    }
}
