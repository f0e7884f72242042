/*
 * Sends each click on the continue button to the fragment's continueWithSelected.
 */
package app.application.ui;

import android.view.View;

public class ContinueClickListener2 implements View.OnClickListener {
  public final ChooseQuestionFragment fragment;

  public ContinueClickListener2(ChooseQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.continueWithSelected();
  }
}
