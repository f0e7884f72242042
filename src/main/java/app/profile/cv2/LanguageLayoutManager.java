/*
 * A vertical, top-to-bottom linear layout manager that reports it cannot scroll vertically, so the
 * language list does not scroll on its own.
 */
package app.profile.cv2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LanguageLayoutManager extends LinearLayoutManager {


  public LanguageLayoutManager(LanguageSectionView languageSectionView, Context context) {
    super(context, LinearLayoutManager.VERTICAL, false);
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
