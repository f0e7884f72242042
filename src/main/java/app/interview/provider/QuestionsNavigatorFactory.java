/*
 * Dagger factory that creates a new ApplicationNavigator on each get() call, using the
 * MainActivity its provider returns.
 */
package app.interview.provider;

import app.component.MainActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionsNavigatorFactory implements Factory {

    public final Provider<MainActivity> componentProvider;

    public QuestionsNavigatorFactory(Provider<MainActivity> componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        // The provider is queried on every call, not stored once.
        return new ApplicationNavigator(componentProvider.get());
    }
}
