/*
 * Forwards each click, whatever view was clicked, to showDocument on the fragment passed to the
 * constructor.
 */
package app.application.detail;

import android.view.View;

public class ShowDocumentClickListener implements View.OnClickListener {
  public final PdfApplicationDetailsFragment fragment;

  public ShowDocumentClickListener(PdfApplicationDetailsFragment pdfApplicationDetailsFragment) {
    this.fragment = pdfApplicationDetailsFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.showDocument();
  }
}
