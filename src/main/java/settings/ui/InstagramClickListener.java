/*
 * Click listener that calls AboutFragment.openInstagram on every click; AboutFragment attaches it
 * to the instagram button.
 */
package settings.ui;

import android.view.View;

public class InstagramClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public InstagramClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openInstagram();
  }
}
