/*
 * Click handler that forwards each tap to retryUpload of the ApplicationUploadFragment it holds.
 */
package app.application.ui;

import android.view.View;

public class RetryUploadListener implements View.OnClickListener {

    public final ApplicationUploadFragment fragment;

    public RetryUploadListener(ApplicationUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.retryUpload();
    }
}
