/*
 * Click listener that calls AboutFragment.openFacebook on every click; AboutFragment attaches it
 * to the facebook button.
 */
package settings.ui;

import android.view.View;

public class FacebookClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public FacebookClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openFacebook();
  }
}
