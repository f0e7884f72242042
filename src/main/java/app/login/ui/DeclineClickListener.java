/*
 * Forwards a click on its view to the invitation fragment's acceptInvitation, which opens the
 * application list or the jobcode screen.
 */
package app.login.ui;

import android.view.View;

public class DeclineClickListener implements View.OnClickListener {
    public final InvitationConfirmFragment fragment;

    public DeclineClickListener(InvitationConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.acceptInvitation();
    }
}
