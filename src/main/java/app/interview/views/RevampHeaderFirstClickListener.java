/*
 * Click handler that sends each click to notifyActionStart on the RevampHeaderViewImpl given at
 * construction, whichever view was actually clicked.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.RevampHeaderViewImpl;

public class RevampHeaderFirstClickListener implements View.OnClickListener {
  public final RevampHeaderViewImpl target;

  public RevampHeaderFirstClickListener(RevampHeaderViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyActionStart();
  }
}
