/*
 * Click listener that forwards each tap to EnterEmailFragment.onContinueClicked, which starts the
 * email check.
 */
package app.login.ui;

import android.view.View;

public class ContinueClickListener implements View.OnClickListener {

    public final EnterEmailFragment presenter;

    public ContinueClickListener(EnterEmailFragment presenter) {
        this.presenter = presenter;
    }

    @Override public void onClick(View v) {
        presenter.onContinueClicked();
    }
}
