/*
 * Forwards a click on the view it is attached to into the invitation fragment's startLogin, which
 * starts the jobcode check.
 */
package app.login.ui;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final InvitationConfirmFragment fragment;

    public ConfirmClickListener(InvitationConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startLogin();
    }
}
