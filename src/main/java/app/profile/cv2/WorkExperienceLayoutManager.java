/*
 * A vertical, top-to-bottom linear layout manager that reports it cannot scroll vertically, so the
 * work experience list does not scroll on its own.
 */
package app.profile.cv2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WorkExperienceLayoutManager extends LinearLayoutManager {


  public WorkExperienceLayoutManager(WorkExperienceSectionView workExperienceSectionView, Context context) {
    super(context, LinearLayoutManager.VERTICAL, false);
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
