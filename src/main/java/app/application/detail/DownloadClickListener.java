/*
 * Click listener that starts the video download on the preview fragment it holds.
 */
package app.application.detail;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener {

  public final ApplicationVideoPreviewFragment fragment;

  /**
   * Keeps a strong reference to the fragment for as long as the clicked view holds this listener.
   */
  public DownloadClickListener(ApplicationVideoPreviewFragment finder) {
    this.fragment = finder;
  }

  @Override
  public void onClick(View view) {
    fragment.downloadVideo();
  }
}
