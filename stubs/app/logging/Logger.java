// Stand-in for app.logging.Logger, a name the shrinker gave Timber's static logging front (no real class under this
// name); its log(Throwable) hands on to timber.log.Timber.e, like the app's other ErrorLogger actions.
package app.logging;

public final class Logger {

    public static final Logger logger = new Logger();

    private Logger() {
    }

    /** timber.log.Timber.e(t): logs the error to every planted tree. */
    public void log(Throwable t) {
        timber.log.Timber.e(t);
    }
}
