/*
 * Click handler that sends each click to notifyClick on the SingleLocationViewImpl given at
 * construction; the clicked view itself is ignored.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.SingleLocationViewImpl;

public class SingleLocationClickListener implements View.OnClickListener {
  public final SingleLocationViewImpl target;

  public SingleLocationClickListener(SingleLocationViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyClick();
  }
}
