/*
 * Click handler that sends each click to notifyContinue on the RevampHeaderViewImpl given at
 * construction; the clicked view itself is ignored.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.RevampHeaderViewImpl;

public class RevampHeaderSecondClickListener implements View.OnClickListener {
  public final RevampHeaderViewImpl target;

  public RevampHeaderSecondClickListener(RevampHeaderViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyContinue();
  }
}
