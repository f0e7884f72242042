/*
 * Forwards every click on the view it is attached to to the owning fragment's onActionClicked.
 */
package app.application.ui;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {
  public final McqQuestionsFragment owner;

  public ActionClickListener2(McqQuestionsFragment owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.onActionClicked();
  }
}
