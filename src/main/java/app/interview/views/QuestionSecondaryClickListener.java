/*
 * Click handler that sends each click to notifyStartClicked on the QuestionViewImpl given at
 * construction; the clicked view itself is ignored.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.QuestionViewImpl;

public class QuestionSecondaryClickListener implements View.OnClickListener {
  public final QuestionViewImpl target;

  public QuestionSecondaryClickListener(QuestionViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyStartClicked();
  }
}
