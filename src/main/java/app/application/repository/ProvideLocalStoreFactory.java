/*
 * Supplies the ApplicationScreenMarker binding. Each get() fetches an ApplicationListController,
 * runs it through ApplicationModule.provideLocalStore, and returns that same controller. The
 * module method's return value is ignored, so what the provider gives is exactly what callers
 * receive.
 */
package app.application.repository;

import app.applications.navigation.ApplicationListController;

import b.z.O;

import dagger.internal.Factory;

public final class ProvideLocalStoreFactory implements Factory {
    public final ApplicationModule applicationModule;
    public final javax.inject.Provider<ApplicationListController> controllerProvider;

    public ProvideLocalStoreFactory(ApplicationModule applicationModule, javax.inject.Provider<ApplicationListController> controllerProvider) {
        this.applicationModule = applicationModule;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        ApplicationModule module = applicationModule;
        ApplicationListController controller = controllerProvider.get();
        module.provideLocalStore(controller);
        O.d(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
