/*
 * Navigator for the login component. It names LinkLoginFragment as its fragment class, and
 * openEmailLogin shows a new EnterEmailFragment with false as showFragment's second argument,
 * where LoginRouter passes true.
 */
package app.login.nav;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.nav.FragmentNavigator;
import app.login.ui.EnterEmailFragment;
import app.login.ui.LinkLoginFragment;

public class EmailLoginRouter extends FragmentNavigator implements LoginRouteTarget {

    public EmailLoginRouter(BaseActivity activity) {
        super(activity);
    }

    @Override public Class<? extends ThemedFragment> getFragmentClass() {
        return LinkLoginFragment.class;
    }

    /**
     * LinkLoginFragment.onCreate calls this, so the email step appears as soon as the login host
     * is created.
     */
    public void openEmailLogin() {
        showFragment(EnterEmailFragment.newBuilder().build(), false);
    }
}
