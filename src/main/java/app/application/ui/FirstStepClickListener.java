/*
 * Forwards a click on the first step view to the preview fragment, which decides what happens
 * next.
 */
package app.application.ui;

import android.view.View;

public class FirstStepClickListener implements View.OnClickListener {

    public final PdfUploadPreviewFragment presenter;

    public FirstStepClickListener(final PdfUploadPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.onFirstStepClicked();
    }
}
