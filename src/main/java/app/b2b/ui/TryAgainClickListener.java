/*
 * Retries loading through onTryAgainClicked, which fetches only when a network is available.
 */
package app.b2b.ui;

import android.view.View;

public class TryAgainClickListener implements View.OnClickListener {

	public final CompanyListScreenFragment screen;

	public TryAgainClickListener(CompanyListScreenFragment screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		this.screen.onTryAgainClicked();
	}
}
