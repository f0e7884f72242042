/*
 * Click listener that forwards every click to the given fragment's onBackClicked; the clicked view
 * is ignored.
 */
package app.application.detail;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

	public final JobCodeApplicationStatusFragment fragment;

	public BackClickListener(JobCodeApplicationStatusFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onClick(View view) {
        this.fragment.onBackClicked();
    }
}
