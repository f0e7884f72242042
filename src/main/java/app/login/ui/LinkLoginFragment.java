/*
 * Host screen of the login component. onCreate injects its collaborators from the login
 * subcomponent and immediately asks EmailLoginRouter to show the email step. loginWithUri
 * completes a magic-link sign-in and then clears the login back stack. navigator must be a
 * LoginRouter and loginRouter an EmailLoginRouter, since both fields are cast when used.
 */
package app.login.ui;

import android.net.Uri;
import android.os.Bundle;

import de.solvitia.talentcube.R;

import app.ui.progress.ProgressDialogTransformer;
import app.component.AppComponent;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.nav.EmailLoginRouter;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouteTarget;
import app.login.nav.LoginRouter;

/**
 * View logic for the login component.
 */

public class LinkLoginFragment extends LoginComponentFragment {

    /**
     * Cast to LoginRouter in order to clear the back stack after a link login succeeds.
     */
    public LoginRouteHandler navigator;
    public LoginContract loginService;

    /**
     * Cast to EmailLoginRouter in onCreate to open the email step.
     */
    public LoginRouteTarget loginRouter;

    public ProgressDialogTransformer scheduler;

    /**
     * Runs the presenter's link login with a loading indicator and the general error display. Only
     * success navigates: it pops back to and including the LoginFragment entry.
     */
    public void loginWithUri(Uri uri) {
        ((LoginPresenter) this.loginService).loginWithMagicLink(uri)
                .compose(this.lifecycleTransformer()).compose(this.scheduler.loadingTransformer())
                .compose(this.analyticsEvents.errorAction(this.getView(), R.string.login_error_general))
                .subscribe(result -> {
                    ((LoginRouter) LinkLoginFragment.this.navigator).clearBackStack();
                });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ShopSubcomponent subcomponent = (AppComponent.ShopSubcomponent) this.getModel();

        this.themeHelper = subcomponent.parent.themeHelper();
        this.analyticsTracker = subcomponent.parent.analyticsTrackerProvider.get();
        this.analyticsEvents = subcomponent.getAnalyticsEvents();
        this.loginService = subcomponent.loginServiceProvider.get();
        this.navigator = subcomponent.routeHandlerProvider.get();
        // The email router is injected here, before the openEmailLogin call below, which needs it.
        this.loginRouter = subcomponent.loginRouterProvider.get();

        this.scheduler = subcomponent.getProgressTransformer();

        ((EmailLoginRouter) this.loginRouter).openEmailLogin();
    }

    /**
     * The login component's screen: a frame the email login, opened in onCreate through the
     * EmailLoginRouter, is shown in as this fragment's child.
     */
    @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_link_login, container, false);
    }

    /**
     * Clears the activity's support action bar before the base teardown, as the email step does
     * when it is destroyed.
     */
    @Override public void onDestroyView() {
        this.getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }
}
