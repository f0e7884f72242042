/*
 * Click listener that calls clearUploadCache on the held ApplicationUploadFragment, which attaches
 * it to its secondary button.
 */
package app.application.ui;

import android.view.View;

public class SecondaryButtonClickListener implements View.OnClickListener {
    public final ApplicationUploadFragment fragment;

    public SecondaryButtonClickListener (ApplicationUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.clearUploadCache();
    }
}
