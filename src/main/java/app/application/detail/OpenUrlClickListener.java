/*
 * Forwards each click, whatever view was clicked, to openUrl on the fragment passed to the
 * constructor.
 */
package app.application.detail;

import android.view.View;

public class OpenUrlClickListener implements View.OnClickListener {
  public final PdfApplicationDetailsFragment fragment;

  public OpenUrlClickListener(PdfApplicationDetailsFragment pdfApplicationDetailsFragment) {
    this.fragment = pdfApplicationDetailsFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.openUrl();
  }
}
