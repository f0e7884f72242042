/*
 * Click listener that calls openEmailClient on the held PdfUploadFragment; that fragment attaches
 * it to its open-mail-client view.
 */
package app.application.ui;

import android.view.View;

public class OpenMailClientClickListener implements View.OnClickListener {
    public final PdfUploadFragment fragment;

    public OpenMailClientClickListener (PdfUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openEmailClient();
    }
}
