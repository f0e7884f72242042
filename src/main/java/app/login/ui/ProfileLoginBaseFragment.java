package app.login.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown instead of a screen that needs an account while nobody is logged in: from the profile
 * (isFromProfile) or from the start of an initiative application. The button opens the email
 * login without a job code. Once a login has happened the screen closes itself, so the user is
 * back where the account was asked for. Views and arguments are bound by ProfileLoginFragment.
 */
public class ProfileLoginBaseFragment extends LoginFragmentInjected {
    public LoginRouteHandler routeHandler;
    public AppPreferences profileStore;

    /**
     * True when the profile itself asked for the login; the profile below has nothing to show to
     * a logged-out user, so leaving this screen leaves the profile too.
     */
    public boolean isFromProfile;

    public ViewGroup container;

    public Toolbar toolbar;

    public AppBarLayout appBar;

    public Button loginButton;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ShopSubcomponent subcomponent = (AppComponent.ShopSubcomponent) this.getModel();
        subcomponent.injectScreen(this);
        this.profileStore = subcomponent.getPreferences();
        this.routeHandler = subcomponent.routeHandlerProvider.get();
    }

    @Override public void onResume() {
        super.onResume();
        // Back from a successful login: the account exists now, so this screen has done its job.
        if ((Boolean) this.profileStore.isLoggedIn().get() && this.getView() != null) {
            this.getView().post(() -> ((BaseNavigator) this.routeHandler).popFragment());
        }
    }

    @Override public void onDestroyView() {
        this.getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void setupViews() {
        this.getHostActivity().setSupportActionBar(this.toolbar);
        this.getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getHostActivity().getSupportActionBar().setTitle("");
        String partner = (String) this.profileStore.getDlPartnerName().get();
        this.applyBackgroundHex(this.container, partner, null);
        this.applyAppBarColor(this.appBar, partner, null);
        Map<String, Object> map = new HashMap<>();
        map.put("from_profile", this.isFromProfile);
        MixpanelTracker.track("PROFILE-LOGIN", map);
    }

    public void onLoginClicked() {
        Map<String, Object> map = new HashMap<>();
        map.put("from_profile", this.isFromProfile);
        MixpanelTracker.track("PROFILE-LOGIN-START", map);
        ((LoginRouter) this.routeHandler).openJobcodeProfile(false);
    }

    @Override public boolean onBackPressed() {
        boolean popped = ((BaseNavigator) this.routeHandler).popFragment();
        if (popped && this.isFromProfile) {
            ((BaseNavigator) this.routeHandler).popFragment();
        }
        return popped;
    }
}
