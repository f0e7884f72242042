/*
 * Sends each click on the back-home button to the summary fragment's openNextScreen.
 */
package app.application.ui;

import android.view.View;

public class BackHomeClickListener3 implements View.OnClickListener {
  public final ApplicationSummaryFragment3 fragment;

  public BackHomeClickListener3(ApplicationSummaryFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.openNextScreen();
  }
}
