/*
 * Click handler that calls setupView on its PdfUploadFragment whenever its view is tapped.
 */
package app.application.ui;

import android.view.View;

public class SetupViewsListener implements View.OnClickListener {

    public final PdfUploadFragment fragment;

    public SetupViewsListener(PdfUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setupView();
    }
}
