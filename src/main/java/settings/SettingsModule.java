/*
 * Binds settings interfaces to their implementations: each of the four methods returns its
 * argument unchanged, so only the declared return type differs.
 */
package settings;

import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;

import settings.navigation.AboutScreen;
import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorImpl;
import settings.navigation.SettingsScreen;

public class SettingsModule {

    public SettingsNavigator provideSettingsPresenter(SettingsNavigatorImpl presenter) {
        return presenter;
    }

    public SettingsScreen provideSettingsModel(AboutScreen model) {
        return model;
    }

    public CompanyRepository provideSettingsBase(CompanyRepositoryImpl base) {
        return base;
    }

    public LogoutHandler provideLogoutHandler(LogoutHandlerImpl handler) {
        return handler;
    }

}
