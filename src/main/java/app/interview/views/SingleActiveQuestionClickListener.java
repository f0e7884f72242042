/*
 * Click handler that sends each click to notifyAction on the SingleActiveQuestionViewImpl given at
 * construction; the clicked view itself is ignored.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.SingleActiveQuestionViewImpl;

public class SingleActiveQuestionClickListener implements View.OnClickListener {
  public final SingleActiveQuestionViewImpl target;

  public SingleActiveQuestionClickListener(SingleActiveQuestionViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyAction();
  }
}
