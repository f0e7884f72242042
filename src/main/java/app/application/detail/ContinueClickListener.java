/*
 * Click listener wired to the continue button; each click calls the fragment's saveTitle, and the
 * clicked view is ignored.
 */
package app.application.detail;

import android.view.View;

public class ContinueClickListener implements View.OnClickListener {

	public final EditPdfTitleFragment fragment;

	public ContinueClickListener(EditPdfTitleFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onClick(View view) {
        this.fragment.saveTitle();
    }
}
