/*
 * Base for a Dagger module that keeps the activity it was built with. Each createPresenter call
 * builds a new SnackbarFactory around the given SnackbarQueue.
 */
package app.di;

import app.ui.base.BaseActivity;
import app.ui.snackbar.SnackbarFactory;
import app.ui.snackbar.SnackbarQueue;

public abstract class ModuleProvider<T extends BaseActivity> {
    public final T module;

    public ModuleProvider(T module) {
        this.module = module;
    }

    /**
     * Nothing is cached, so each call gives a distinct SnackbarFactory for the queue passed in.
     */
    public SnackbarFactory createPresenter(SnackbarQueue snackbarQueue) {
        return new SnackbarFactory(snackbarQueue);
    }
}
