/*
 * Supplies the ApplicationNavigator binding. Each get() fetches an ApplicationNavigatorImpl, runs
 * it through ApplicationModule.provideStatusMapper, and returns that same navigator. The module
 * method's return value is ignored, so what the provider gives is exactly what callers receive.
 */
package app.application.repository;

import app.applications.navigation.ApplicationNavigatorImpl;

import b.z.O;

import dagger.internal.Factory;

public final class ProvideStatusMapperFactory implements Factory {
    public final ApplicationModule applicationModule;
    public final javax.inject.Provider<ApplicationNavigatorImpl> navigatorProvider;

    public ProvideStatusMapperFactory(ApplicationModule applicationModule, javax.inject.Provider<ApplicationNavigatorImpl> navigatorProvider) {
        this.applicationModule = applicationModule;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        ApplicationModule module = applicationModule;
        ApplicationNavigatorImpl navigator = navigatorProvider.get();
        module.provideStatusMapper(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

}
