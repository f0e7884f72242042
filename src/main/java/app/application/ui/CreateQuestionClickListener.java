/*
 * Sends each click on the create-question text to the fragment's showAddQuestionDialog.
 */
package app.application.ui;

import android.view.View;

public class CreateQuestionClickListener implements View.OnClickListener {
  public final ChooseQuestionFragment fragment;

  public CreateQuestionClickListener(ChooseQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.showAddQuestionDialog();
  }
}
