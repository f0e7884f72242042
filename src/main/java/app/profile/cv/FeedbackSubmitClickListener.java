/*
 * Forwards a click on its view to the WriteCommentsDialog's submitFeedback, whichever view was
 * clicked.
 */
package app.profile.cv;

import android.view.View;

public class FeedbackSubmitClickListener implements View.OnClickListener {
  public final WriteCommentsDialog handler;

  public FeedbackSubmitClickListener(WriteCommentsDialog handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View view) {
    handler.submitFeedback();
  }
}
