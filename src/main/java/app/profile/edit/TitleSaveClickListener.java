/*
 * Forwards a click to EnterDocumentTitleFragment.saveTitle, keeping a reference to that fragment
 * for as long as the listener lives.
 */
package app.profile.edit;

import android.view.View;

public class TitleSaveClickListener implements View.OnClickListener {
    public final EnterDocumentTitleFragment fragment;

    public TitleSaveClickListener(EnterDocumentTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveTitle();
    }
}
