/*
 * Passes play button taps on to the company list screen's onPlayClicked method.
 */
package app.b2b.ui;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {

	public final CompanyListScreenFragment screen;

	public PlayClickListener(CompanyListScreenFragment screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		this.screen.onPlayClicked();
	}
}
