/*
 * Click listener that stops playback on its preview fragment.
 */
package app.application.detail;

import android.view.View;

public class StopClickListener implements View.OnClickListener {

  public final ApplicationVideoPreviewFragment fragment;

  /**
   * Holds the fragment; a click calls `pause`, which also rewinds.
   */
  public StopClickListener(ApplicationVideoPreviewFragment finder) {
    this.fragment = finder;
  }

  @Override
  public void onClick(View view) {
    fragment.pause();
  }
}
