package app.login.ui;

import android.view.View;

/**
 * Forwards a click on its view to the verification fragment's requestLoginCode, which mails a new
 * code and starts the countdown.
 */
public class RequestCodeClickListener implements View.OnClickListener {
    public final EnterVerificationCodeFragment fragment;

    public RequestCodeClickListener(EnterVerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestLoginCode();
    }
}
