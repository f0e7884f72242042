/*
 * Click handler that calls openWebsite on the CompanySocialMediaViewImpl it was built with on
 * every tap, ignoring which view was tapped.
 */
package app.b2b.company.ui;

import android.view.View;

import de.solvitia.talentcube.main.b2b.ui.view.CompanySocialMediaViewImpl;

public class WebsiteClickListener
    implements
        View.OnClickListener {

  public final CompanySocialMediaViewImpl view;

  public WebsiteClickListener(
          CompanySocialMediaViewImpl view ) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    this.view.openWebsite();
  }
}
