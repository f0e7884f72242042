/*
 * Click listener for the help center button; each click forwards to the fragment's openDocs.
 */
package app.home.ui;

import android.view.View;

public class OnHelpClickListener implements View.OnClickListener {

  public final HomeScreenFragment fragment;

  public OnHelpClickListener(HomeScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openDocs();
  }

}
