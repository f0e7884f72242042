/*
 * Forwards each click to the gender-select fragment's submitApplication, which routes on to the
 * profile email login step.
 */
package app.login.ui;

import android.view.View;

public class ContinueClickListener4 implements View.OnClickListener {
    public final GenderSelectFragment fragment;

    public ContinueClickListener4(GenderSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        this.fragment.submitApplication();
    }
}
