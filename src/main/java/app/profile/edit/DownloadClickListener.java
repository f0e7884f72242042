/*
 * Passes a click to the host fragment's downloadDocument, holding a final reference to that host.
 */
package app.profile.edit;

import android.view.View;

public class DownloadClickListener implements android.view.View.OnClickListener {
    public final EditDocumentFragment host;

    public DownloadClickListener(EditDocumentFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.downloadDocument();
    }
}
