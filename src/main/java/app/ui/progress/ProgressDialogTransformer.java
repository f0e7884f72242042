package app.ui.progress;

import android.app.ProgressDialog;

import de.solvitia.talentcube.R;

import app.ui.base.BaseActivity;

import r.v;

public class ProgressDialogTransformer extends ProgressDialogFactory {
    public ProgressDialogTransformer(BaseActivity activity) {
        super(activity);
    }

    /**
     * One dialog is created per call, so every stream this transformer is applied to shows and
     * dismisses that same dialog.
     */
    public <T> v.c_2<T, T> loadingTransformer() {
        ProgressDialog dialog = createDialog(R.string.loading_dialog_title, R.string.loading_dialog_message, 0);

        return upstream -> upstream
                .b(dialog::show)
                .c(dialog::dismiss);
    }
}
