/*
 * Binding module whose methods each return their argument unchanged, exposing a concrete class
 * under an interface or supertype; the factories in this package call them to turn one provided
 * instance into the type a consumer requests.
 */
package app.profile.di;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;
import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorImpl;

public class ProfileModule {

    public ProfileTarget provideProfile(ProfileRepository notifier) {
        // No copy or wrapper is made, so every ProfileTarget consumer receives the exact
        // ProfileRepository object the provider gave.
        return notifier;
    }

    public LoginRouteHandler provideNotifier(LoginRouter notifier) {
        return notifier;
    }

    public ScreeningItem provideHeader(ApplicationRepository header) {
        return header;
    }

    public Navigable provideNavigable(ApplicationNavigator impl) {
        return impl;
    }

    public ProfileNavigator provideStorage(ProfileNavigationController storage) {
        return storage;
    }

    public SettingsNavigator provideSettingsNavigator(SettingsNavigatorImpl impl) {
        return impl;
    }

}
