package app.application.ui;

import android.view.View;

/**
 * Forwards clicks to the fragment's chooseNone, which skips the job board choice.
 */
public class ThirdActionClickListener implements View.OnClickListener {
    public final PdfUploadPartnerFragment owner;

    public ThirdActionClickListener(PdfUploadPartnerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.chooseNone();
    }
}
