/*
 * Click listener that calls AboutFragment.openTwitter on every click; AboutFragment attaches it to
 * the twitter button.
 */
package settings.ui;

import android.view.View;

public class TwitterClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public TwitterClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openTwitter();
  }
}
