/*
 * Forwards a click on the second step view to the preview fragment, which decides what happens
 * next.
 */
package app.application.ui;

import android.view.View;

public class SecondStepClickListener implements View.OnClickListener {

    public final PdfUploadPreviewFragment presenter;

    public SecondStepClickListener(final PdfUploadPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.onSecondStepClicked();
    }
}
