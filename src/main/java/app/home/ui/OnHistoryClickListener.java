/*
 * Click listener for the history row that forwards each click to the fragment's application list
 * navigation.
 */
package app.home.ui;

import android.view.View;

public class OnHistoryClickListener implements View.OnClickListener {

  public final HomeScreenFragment fragment;

  public OnHistoryClickListener(HomeScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openApplicationList();
  }

}
