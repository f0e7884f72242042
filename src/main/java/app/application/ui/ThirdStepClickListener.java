/*
 * Forwards a click on the third step view to the preview fragment, which decides what happens
 * next.
 */
package app.application.ui;

import android.view.View;

public class ThirdStepClickListener implements View.OnClickListener {

    public final PdfUploadPreviewFragment presenter;

    public ThirdStepClickListener(final PdfUploadPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.onThirdStepClicked();
    }
}
