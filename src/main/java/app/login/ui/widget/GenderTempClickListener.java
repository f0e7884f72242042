/*
 * Sends each click on its attached view to the temporary gender view's onGenderClick; the clicked
 * view itself is not used.
 */
package app.login.ui.widget;

import android.view.View;

import de.solvitia.talentcube.main.login.ui.view.SelectGenderViewTempImpl;

public class GenderTempClickListener implements View.OnClickListener {
  private final SelectGenderViewTempImpl view;

  public GenderTempClickListener(SelectGenderViewTempImpl view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.onGenderClick();
  }
}
