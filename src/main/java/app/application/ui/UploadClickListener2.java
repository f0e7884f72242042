/*
 * Each click, whatever view it came from, calls startUpload on the PdfUploadFragment2 given at
 * construction.
 */
package app.application.ui;

import android.view.View;

/**
 * Forwards each click to the fragment's startUpload.
 */
public class UploadClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction, so every click reaches the same fragment.
     */
    public final PdfUploadFragment2 fragment;

    public UploadClickListener2(PdfUploadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startUpload();
    }
}
