/*
 * Click listener that starts playback on its preview fragment.
 */
package app.application.detail;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {

  public final ApplicationVideoPreviewFragment fragment;

  /**
   * Holds the fragment so the click can call `play`.
   */
  public PlayClickListener(ApplicationVideoPreviewFragment finder) {
    this.fragment = finder;
  }

  @Override
  public void onClick(View view) {
    fragment.play();
  }
}
