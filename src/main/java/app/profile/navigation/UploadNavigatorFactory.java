/*
 * Dagger factory whose get() builds a new ProfileNavigationController for whatever activity the
 * provider returns, so each call yields a separate instance.
 */
package app.profile.navigation;

import app.component.MainActivity;

public final class UploadNavigatorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MainActivity> activityProvider;

    public UploadNavigatorFactory(javax.inject.Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return new ProfileNavigationController(activityProvider.get());
    }
}
