package app.login.ui;

import android.view.View;

/**
 * Forwards a click on its view to the verification fragment's submitEnteredCode, which sends the
 * code currently in the PIN view.
 */
public class SubmitCodeClickListener implements View.OnClickListener {
    public final EnterVerificationCodeFragment fragment;

    public SubmitCodeClickListener(EnterVerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitEnteredCode();
    }
}
