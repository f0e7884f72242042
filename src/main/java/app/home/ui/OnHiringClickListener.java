/*
 * Click listener for the hiring button; each click opens the fixed company page through the
 * fragment.
 */
package app.home.ui;

import android.view.View;

public class OnHiringClickListener implements View.OnClickListener {

  public final HomeScreenFragment fragment;

  public OnHiringClickListener(HomeScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openCompanyPage();
  }

}
