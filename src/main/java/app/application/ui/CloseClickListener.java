/*
 * Passes a click on the question list's close button to the fragment's goBack, which acts like the
 * back key.
 */
package app.application.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final NewApplicationQuestionsFragment fragment;

    public CloseClickListener(NewApplicationQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
