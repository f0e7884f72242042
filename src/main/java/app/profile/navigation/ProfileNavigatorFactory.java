package app.profile.navigation;

import app.component.MainActivity;

/**
 * Every get() builds a new ProfileNavigationController for the activity that activityProvider
 * supplies at that moment.
 */
public final class ProfileNavigatorFactory implements e.a.c_2 {
    public final i.a.a_2<MainActivity> activityProvider;

    public ProfileNavigatorFactory(i.a.a_2<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return new ProfileNavigationController(activityProvider.get());
    }
}
