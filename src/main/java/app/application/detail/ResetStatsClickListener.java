/*
 * Forwards each click, whatever view was clicked, to resetStats on the fragment passed to the
 * constructor.
 */
package app.application.detail;

import android.view.View;

public class ResetStatsClickListener implements View.OnClickListener {
  public final PdfApplicationDetailsFragment fragment;

  public ResetStatsClickListener(PdfApplicationDetailsFragment pdfApplicationDetailsFragment) {
    this.fragment = pdfApplicationDetailsFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.resetStats();
  }
}
