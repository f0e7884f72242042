/*
 * Forwards each click on the view it is attached to to the gender view's onGenderClick, ignoring
 * which view was clicked.
 */
package app.login.ui.widget;

import android.view.View;

import de.solvitia.talentcube.main.login.ui.view.SelectGenderViewImpl;

public class GenderClickListener implements View.OnClickListener {
  private final SelectGenderViewImpl view;

  public GenderClickListener(SelectGenderViewImpl view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.onGenderClick();
  }
}
