/*
 * Click listener for the login code row that calls the fragment's submitJobCode on every click.
 */
package app.home.ui;

import android.view.View;

public class OnLoginCodeClickListener implements View.OnClickListener {

  public final HomeScreenFragment fragment;

  public OnLoginCodeClickListener(HomeScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.submitJobCode();
  }

}
