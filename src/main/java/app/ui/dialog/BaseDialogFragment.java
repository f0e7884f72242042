/*
 * Base for the app's dialog fragments. On creation it sets the dialog theme and whether the dialog
 * can be cancelled, and on start it sizes the dialog window from dimension resources that
 * subclasses supply.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import de.solvitia.talentcube.R;

import app.common.dialog.DialogUtils;

import java.util.Objects;

public abstract class BaseDialogFragment extends com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment {

    /**
     * The name is built from the runtime class, so all instances of one subclass share it.
     */
    public String getDialogName() {
        return DialogUtils.tagFor(getClass());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, and the given theme supplies the look.
        setStyle(0, R.style.AppTheme_Dialog);
        setCancelable(shouldBeCancelable());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing window throws NullPointerException from requireNonNull. A height id of 0 gives
        // WRAP_CONTENT instead of a fixed size.
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        params.width = getResources().getDimensionPixelSize(getWidthResId());
        if (getHeightResId() == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = getResources().getDimensionPixelSize(getHeightResId());
        }
        getDialog().getWindow().setAttributes(params);
    }

    public abstract int getHeightResId();

    public abstract int getWidthResId();

    public boolean shouldBeCancelable() {
        return true;
    }
}
