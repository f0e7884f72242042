/*
 * Click listener that calls AboutFragment.openWebsite on every click; AboutFragment attaches it to
 * the website button.
 */
package settings.ui;

import android.view.View;

public class WebsiteClickListener implements View.OnClickListener {
  public final AboutFragment fragment;

  public WebsiteClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openWebsite();
  }
}
