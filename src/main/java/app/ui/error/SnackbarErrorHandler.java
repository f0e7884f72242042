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
     * The same as handleGenericError.
     */
    public <T> Observable.Transformer<T, T> forView(View view) {
        return handleGenericError(view);
    }

    /**
     * The same as handleGenericError.
     */
    public <T> Observable.Transformer<T, T> withProgress(View view) {
        return handleGenericError(view);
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

    /**
     * The same as handleErrorWithMessage, under the name some screens call it by.
     */
    public <T> Observable.Transformer<T, T> a(View view, int errorMessage) {
        return handleErrorWithMessage(view, errorMessage);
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

    /** Shows the error snackbar, as showErrorSnackbar does. */
    public void showMessage(View view, Throwable error, int errorMessage) {
        showErrorSnackbar(view, error, errorMessage);
    }

    /**
     * The same as handleErrorAndPass: the snackbar is shown and the error still reaches the
     * subscriber's own error callback.
     */
    public <T> Observable.Transformer<T, T> handleErrors(View view, int errorMessage) {
        return handleErrorAndPass(view, errorMessage);
    }

    /** The same as handleErrorWithMessage: the error ends the stream after the snackbar. */
    public <T> Observable.Transformer<T, T> errorAction(View view, int errorMessage) {
        return handleErrorWithMessage(view, errorMessage);
    }

    /** The same as handleErrorWithMessage: the error ends the stream after the snackbar. */
    public <T> Observable.Transformer<T, T> errorTransformer(View view, int errorMessage) {
        return handleErrorWithMessage(view, errorMessage);
    }

    /** Shows the error snackbar, as showErrorSnackbar does. */
    public void showError(View view, Throwable error, int errorMessage) {
        showErrorSnackbar(view, error, errorMessage);
    }

    /** Shows an error snackbar with the given text. */
    public void showError(View view, int errorMessage) {
        snackbarFactory.createSnackbar(view, errorMessage)
                .applyErrorTint()
                .enqueue();
    }
}
