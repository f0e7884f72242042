/*
 * Click listener that, on any click, calls openSummary on the CreatePreviewFragment given to its
 * constructor.
 */
package app.application.ui;

import android.view.View;

public class PreviewBackClickListener implements View.OnClickListener {
  public final CreatePreviewFragment rehearsalRoot;

  public PreviewBackClickListener(CreatePreviewFragment rehearsalRoot) {
    this.rehearsalRoot = rehearsalRoot;
  }

  @Override
  public void onClick(View view) {
    rehearsalRoot.openSummary();
  }
}
