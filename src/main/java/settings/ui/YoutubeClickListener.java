/*
 * Click listener that calls AboutFragment.openYoutube on every click; AboutFragment attaches it to
 * the youtube button.
 */
package settings.ui;

import android.view.View;

public class YoutubeClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public YoutubeClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openYoutube();
  }
}
