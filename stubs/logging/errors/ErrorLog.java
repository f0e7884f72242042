// Stand-in for logging.errors.ErrorLog: made by R8, no real class (an error-logging holder whose one instance hands errors to Timber).
package logging.errors;

import timber.log.Timber;

public final class ErrorLog {

    public static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }

    public void log(Throwable error) {
        Timber.e(error);
    }
}
