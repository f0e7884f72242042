package app.ui.error;

import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.exception.ExceptionWithResourceMessage;

import app.ui.snackbar.SnackbarFactory;

import rx.Observable;

public class SnackbarErrorHandler {
    public final SnackbarFactory snackbarFactory;

    public SnackbarErrorHandler(SnackbarFactory provider) {
        this.snackbarFactory = provider;
    }

    /**
     * Same as handleErrorWithMessage, with R.string.error_general as the fallback text.
     */
    public <T> Observable.Transformer<T, T> handleGenericError(View view) {
        return upstream -> upstream.onErrorResumeNext(error -> {
            showErrorSnackbar(view, error, R.string.error_general);
            return Observable.empty();
        });
    }

    /**
     * Shows the snackbar like handleErrorWithMessage, but returns v.a(error) instead of the shared
     * r.c.a.b_2.b value.
     */
    public <T> Observable.Transformer<T, T> handleErrorAndPass(View view, int errorMessage) {
        return upstream -> upstream.onErrorResumeNext(error -> {
            showErrorSnackbar(view, error, errorMessage);
            return Observable.error(error);
        });
    }

    public <T> Observable.Transformer<T, T> handleErrorWithMessage(View view, int errorMessage) {
        return upstream -> upstream.onErrorResumeNext(error -> {
            showErrorSnackbar(view, error, errorMessage);
            return Observable.empty();
        });
    }

    /**
     * An ExceptionWithResourceMessage supplies its own text; errorMessage is used only for other
     * errors.
     */
    public void showErrorSnackbar(View view, Throwable error, int errorMessage) {
        if (error instanceof ExceptionWithResourceMessage) {
            errorMessage = ((ExceptionWithResourceMessage) error).getMessageResId();
        }

        snackbarFactory.createSnackbar(view, errorMessage)
                .applyErrorTint()
                .enqueue();
    }
}
