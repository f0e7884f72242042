/*
 * Interest section built on CvSectionView2: it supplies the interests title and labels each
 * InterestViewModel with its interest text, while showInterests only hands the list to setItems.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

public class InterestItemView extends CvSectionView2<InterestViewModel> {

  public InterestItemView(Context context) {
    super(context);
  }

  public InterestItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getStringResId() {
    return R.string.editprofile_title_interests;
  }

  @Override
  public String labelOf(InterestViewModel model) {
    return model.getInterest();
  }

  public void showInterests(java.util.List<InterestViewModel> interests) {
    setItems(interests);
  }
}
