/*
 * Click handler that hands every tap to notifyMoreClicked on the BranchCompanyListViewImpl it was
 * built with; it ignores which view was tapped.
 */
package app.b2b.company.ui;

import android.view.View;

import de.solvitia.talentcube.main.b2b.ui.view.BranchCompanyListViewImpl;

public class BranchMoreClickListener
    implements
        View.OnClickListener {

  public final BranchCompanyListViewImpl view;

  public BranchMoreClickListener(
          BranchCompanyListViewImpl view ) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    this.view.notifyMoreClicked();
  }
}
