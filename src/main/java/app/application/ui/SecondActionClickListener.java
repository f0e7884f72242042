/*
 * Each click calls a handler on the PdfUploadPartnerFragment the listener was built with, and
 * ignores the clicked view.
 */
package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the fragment's chooseJoborama.
 */
public class SecondActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click reaches the same fragment.
     */
    public final PdfUploadPartnerFragment owner;

    public SecondActionClickListener(PdfUploadPartnerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.chooseJoborama();
    }
}
