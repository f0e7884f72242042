/*
 * Click handler that calls notifyClick on its SingleMcqQuestionView, whichever view was clicked.
 */
package app.interview.views;

import android.view.View;

public class McqOptionClickListener implements View.OnClickListener {
  public final SingleMcqQuestionView view;

  public McqOptionClickListener(SingleMcqQuestionView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.notifyClick();
  }
}
