/*
 * Clickable span for the privacy phrase in AgreementDialog. A tap dismisses the dialog, then asks
 * its navigator to open mode selection with 0 and the dialog's talent pool flag.
 */
package app.application.dialog;

import android.view.View;

import app.common.util.NoUnderlineClickableSpan;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

public class PrivacyLinkClickListener extends NoUnderlineClickableSpan {

    public final AgreementDialog dialog;

    public PrivacyLinkClickListener(final AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.dismiss();

        Navigable callback = AgreementDialog.getCallback(dialog);
        // callback must have been set and be an ApplicationNavigator; null or any other Navigable
        // makes the call below throw.
        boolean isTalentpool = dialog.isTalentpool;
        ((ApplicationNavigator) callback).openModeSelection(0, isTalentpool);
    }
}
