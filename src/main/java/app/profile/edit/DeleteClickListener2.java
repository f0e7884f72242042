/*
 * Passes a click to the host fragment's confirmDelete, holding a final reference to that host for
 * the listener's lifetime.
 */
package app.profile.edit;

import android.view.View;

public class DeleteClickListener2 implements android.view.View.OnClickListener {
    public final EditDocumentFragment host;

    public DeleteClickListener2(EditDocumentFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.confirmDelete();
    }
}
