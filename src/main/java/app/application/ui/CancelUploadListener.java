/*
 * Click handler that forwards each tap on its view to onCancelUpload of the
 * ApplicationUploadFragment given at construction.
 */
package app.application.ui;

import android.view.View;

public class CancelUploadListener implements View.OnClickListener {

    public final ApplicationUploadFragment fragment;

    public CancelUploadListener(ApplicationUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelUpload();
    }
}
