/*
 * Click listener for the profile row that calls openNotifications, which shows the profile
 * overview fragment.
 */
package app.home.ui;

import android.view.View;

public class OnProfileClickListener implements View.OnClickListener {

  public final HomeScreenFragment fragment;

  public OnProfileClickListener(HomeScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openNotifications();
  }

}
