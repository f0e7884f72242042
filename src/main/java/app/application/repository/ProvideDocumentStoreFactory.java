/*
 * Supplies the ProfileNavigator binding. Each get() fetches a ProfileNavigationController, runs it
 * through ApplicationModule.provideDocumentStore, and returns that same controller. The module
 * method's return value is ignored, so what the provider gives is exactly what callers receive.
 */
package app.application.repository;

import app.profile.navigation.ProfileNavigationController;

import b.z.O;

import dagger.internal.Factory;

public final class ProvideDocumentStoreFactory implements Factory {
    public final ApplicationModule applicationModule;
    public final javax.inject.Provider<ProfileNavigationController> controllerProvider;

    public ProvideDocumentStoreFactory(ApplicationModule applicationModule, javax.inject.Provider<ProfileNavigationController> controllerProvider) {
        this.applicationModule = applicationModule;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        ApplicationModule module = applicationModule;
        ProfileNavigationController controller = controllerProvider.get();
        module.provideDocumentStore(controller);
        O.d(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
