/*
 * Click listener that calls openJobPosting on the CreatePreviewFragment it holds, whatever view
 * was clicked.
 */
package app.application.ui;

import android.view.View;

public class PreviewSummaryClickListener implements View.OnClickListener {
  public final CreatePreviewFragment previewRoot;

  public PreviewSummaryClickListener(CreatePreviewFragment previewRoot) {
    this.previewRoot = previewRoot;
  }

  @Override
  public void onClick(View view) {
    previewRoot.openJobPosting();
  }
}
