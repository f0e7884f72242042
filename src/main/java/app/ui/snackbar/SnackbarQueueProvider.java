/*
 * Dagger factory; each get call builds a fresh SnackbarQueue, and getInstance returns the static
 * instance.
 */
package app.ui.snackbar;

public final class SnackbarQueueProvider implements dagger.internal.Factory {
    public static final SnackbarQueueProvider instance = new SnackbarQueueProvider();

    public static SnackbarQueueProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new SnackbarQueue();
    }
}
