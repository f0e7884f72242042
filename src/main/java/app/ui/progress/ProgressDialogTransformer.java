/*
 * Wraps an Rx stream so that a loading dialog from the parent factory shows on subscribe and
 * closes when the stream ends or is unsubscribed.
 */
package app.ui.progress;

import android.app.ProgressDialog;

import de.solvitia.talentcube.R;

import app.ui.base.BaseActivity;

import rx.Observable;

public class ProgressDialogTransformer extends ProgressDialogFactory {
    public ProgressDialogTransformer(BaseActivity activity) {
        super(activity);
    }

    public <T> Observable.Transformer<T, T> loadingTransformer() {
        // One dialog is built per call and shared by every stream this transformer is applied to;
        // style 0 makes it a spinner.
        ProgressDialog dialog = createDialog(R.string.loading_dialog_title, R.string.loading_dialog_message, 0);

        // Dismissing on unsubscribe as well as on terminate closes the dialog even when the stream
        // is cancelled early.
        return upstream -> upstream
                .doOnSubscribe(dialog::show)
                .doOnTerminate(dialog::dismiss)
                .doOnUnsubscribe(dialog::dismiss);
    }

    /**
     * The same as loadingTransformer, under the names some screens call it by.
     */
    public <T> Observable.Transformer<T, T> transformer() {
        return loadingTransformer();
    }

    public <T> Observable.Transformer<T, T> create() {
        return loadingTransformer();
    }

    /**
     * The Android main-thread scheduler, for results that touch views.
     */
    public rx.Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
