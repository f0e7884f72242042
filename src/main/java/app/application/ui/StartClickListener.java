/*
 * Sends a button click to one of two screens: with an upload owner set, it retries the upload and
 * returns; otherwise it starts the interview on its interview fragment. Each constructor sets
 * exactly one of the two owners.
 */
package app.application.ui;

import android.view.View;

public class StartClickListener implements View.OnClickListener {
    public final RevampedInterviewFragment owner;

    /**
     * Set instead of owner on the upload screen, whose primary button retries the upload.
     */
    public final ApplicationUploadFragment2 uploadOwner;

    public StartClickListener(RevampedInterviewFragment owner) {
        this.owner = owner;
        this.uploadOwner = null;
    }

    public StartClickListener(ApplicationUploadFragment2 uploadOwner) {
        this.owner = null;
        this.uploadOwner = uploadOwner;
    }

    @Override
    public void onClick(View view) {
        if (this.uploadOwner != null) {
            this.uploadOwner.retryUpload();
            return;
        }
        // Reached only for the interview constructor, so owner is non-null here.
        this.owner.startInterview();
    }
}
