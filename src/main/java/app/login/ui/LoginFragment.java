package app.login.ui;

import app.common.dialog.DialogUtils;

/**
 * A screen that stands in for one that needs an account and starts the login flow. Every such
 * screen goes on the back stack under this class's tag, whatever its own class, so the end of the
 * flow (LoginRouter.openScreen(LoginFragment.class), LoginRouter.clearBackStack) pops back to
 * where the account was asked for.
 */
public abstract class LoginFragment extends LoginComponentFragment {

    @Override public String getScreenName() {
        return DialogUtils.tagFor(LoginFragment.class);
    }
}
