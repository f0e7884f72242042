/*
 * Each click runs the fragment's blank-field check again, so an enabled button still cannot save
 * empty names.
 */
package app.interview.views;

import android.view.View;

/**
 * Forwards clicks to the fragment's onContinueClicked.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public ContinueClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onContinueClicked();
    }
}
