/*
 * Click handler that passes every click to notifyClick on the JobDetailsCardViewImpl given at
 * construction, ignoring which view was clicked.
 */
package app.interview.views;

import android.view.View;

import de.solvitia.talentcube.main.newapplication.ui.view.JobDetailsCardViewImpl;

public class JobDetailsCardClickListener implements View.OnClickListener {
  public final JobDetailsCardViewImpl target;

  public JobDetailsCardClickListener(JobDetailsCardViewImpl target) {
    this.target = target;
  }

  @Override
  public void onClick(View clickedView) {
    target.notifyClick();
  }
}
