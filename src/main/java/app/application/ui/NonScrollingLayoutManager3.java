/*
 * A vertical, non-reversed LinearLayoutManager that reports it cannot scroll vertically, used for
 * the question lists in CvFragmentHost; the host argument is ignored.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NonScrollingLayoutManager3 extends LinearLayoutManager {

  public NonScrollingLayoutManager3(CvFragmentHost host, Context context) {
    super(context, RecyclerView.VERTICAL, false);
  }

  // the list never scrolls vertically on its own
  @Override public boolean canScrollVertically() {
    return false;
  }

}
