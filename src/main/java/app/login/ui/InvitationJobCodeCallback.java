package app.login.ui;

import app.common.util.JobCodePresenter;

/**
 * Hands the screen to the job-code presenter as its callback. The presenter's Callback type
 * declares no methods, so this holds the screen and nothing more.
 */
public class InvitationJobCodeCallback implements JobCodePresenter.Callback {
    public final InvitationConfirmBaseFragment fragment;

    public InvitationJobCodeCallback(InvitationConfirmBaseFragment fragment) {
        this.fragment = fragment;
    }
}
