/*
 * Forwards a click on whatever view it is attached to into deleteApplication on the fragment given
 * at construction.
 */
package app.application.detail;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
  public final PdfApplicationDetailsFragment fragment;

  public DeleteClickListener(PdfApplicationDetailsFragment pdfApplicationDetailsFragment) {
    this.fragment = pdfApplicationDetailsFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.deleteApplication();
  }
}
