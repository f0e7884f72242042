package app.application.ui;

import android.view.View;

/**
 * Forwards each click to the fragment's startUpload.
 */
public class UploadClickListener implements View.OnClickListener {
    public final PdfUploadFragmentImpl fragment;

    public UploadClickListener(PdfUploadFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startUpload();
    }
}
