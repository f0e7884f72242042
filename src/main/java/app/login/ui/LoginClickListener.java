/*
 * Attached to the login button in ProfileLoginFragment.onViewChanged; each click logs the login
 * start and opens the email login without a job code.
 */
package app.login.ui;

import android.view.View;

/**
 * Forwards clicks on the login button to ProfileLoginFragment.onLoginClicked.
 */
public class LoginClickListener implements View.OnClickListener {

    public final ProfileLoginFragment presenter;

    public LoginClickListener(ProfileLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override public void onClick(View v) {
        presenter.onLoginClicked();
    }
}
