/*
 * Passes a click to the host fragment's openTitleScreen, keeping a final reference to that host
 * fragment.
 */
package app.profile.edit;

import android.view.View;

public class EditTitleClickListener implements android.view.View.OnClickListener {
    public final EditDocumentFragment host;

    public EditTitleClickListener(EditDocumentFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openTitleScreen();
    }
}
