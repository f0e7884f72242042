/*
 * Click handler that calls reset() on the EnterJobTitleViewImpl it was built with on every tap;
 * the tapped view itself is not used.
 */
package app.b2b.company.ui;

import android.view.View;

import de.solvitia.talentcube.main.b2b.ui.view.EnterJobTitleViewImpl;

public class EnterJobTitleClickListener
    implements
        View.OnClickListener {

  public final EnterJobTitleViewImpl view;

  public EnterJobTitleClickListener(
          EnterJobTitleViewImpl view ) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    this.view.reset();
  }
}
