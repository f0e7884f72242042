/*
 * Forwards taps on the initiative application button to the company list screen it was created
 * with.
 */
package app.b2b.ui;

import android.view.View;

public class InitiativeClickListener implements View.OnClickListener {

	public final CompanyListScreenFragment screen;

	public InitiativeClickListener(CompanyListScreenFragment screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		this.screen.onInitiativeApplicationClicked();
	}
}
