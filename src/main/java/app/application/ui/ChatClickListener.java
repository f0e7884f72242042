/*
 * Forwards every click on the attached view to the upload fragment, which chooses between chat and
 * a support email.
 */
package app.application.ui;

import android.view.View;

public class ChatClickListener implements View.OnClickListener {
    public final PdfUploadFragment2 fragment;

    public ChatClickListener(PdfUploadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startChatOrEmail();
    }
}
