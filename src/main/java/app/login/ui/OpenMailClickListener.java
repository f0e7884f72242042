package app.login.ui;

import android.view.View;

/**
 * Forwards a click on its view to the verification fragment's openEmailClient, which launches an
 * email app or shows a toast.
 */
public class OpenMailClickListener implements View.OnClickListener {
    public final EnterVerificationCodeFragment fragment;

    public OpenMailClickListener(EnterVerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openEmailClient();
    }
}
