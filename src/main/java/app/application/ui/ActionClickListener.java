/*
 * The owner fragment is fixed at construction and the clicked view is ignored, so every attached
 * view makes the same call.
 */
package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the fragment's chooseEinstieg.
 */
public class ActionClickListener implements View.OnClickListener {
    public final PdfUploadPartnerFragment owner;

    public ActionClickListener(PdfUploadPartnerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.chooseEinstieg();
    }
}
