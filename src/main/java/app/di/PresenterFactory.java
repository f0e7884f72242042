/*
 * Dagger factory for SnackbarFactory. On each get it pulls a SnackbarQueue from the injected
 * provider and hands it to the module's createPresenter. It then passes the result to O.d with the
 * non-null @Provides message and returns it. Because createPresenter constructs a new object each
 * time, every get yields a fresh SnackbarFactory.
 */
package app.di;

import app.ui.base.BaseActivity;
import app.ui.snackbar.SnackbarFactory;
import app.ui.snackbar.SnackbarQueue;
import b.z.O;

public final class PresenterFactory<T extends BaseActivity> implements dagger.internal.Factory {
    public final ModuleProvider<T> module;
    public final javax.inject.Provider<SnackbarQueue> dependency;

    public PresenterFactory(ModuleProvider<T> provider, javax.inject.Provider<SnackbarQueue> provider2) {
        this.module = provider;
        this.dependency = provider2;
    }

    public static <T extends BaseActivity> PresenterFactory<T> create(ModuleProvider<T> provider, javax.inject.Provider<SnackbarQueue> provider2) {
        return new PresenterFactory<>(provider, provider2);
    }

    @Override
    public Object get() {
        // The queue provider is asked on each get, so the queue's scope is set by whoever built
        // that provider.
        SnackbarFactory createPresenter = this.module.createPresenter(this.dependency.get());
        O.d(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
