/*
 * Qualification section built on CvSectionView2: it supplies the qualifications title and labels
 * each QualificationViewModel with its qualification text, while showQualifications only hands the
 * list to setItems.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

public class QualificationItemView extends CvSectionView2<QualificationViewModel> {

  public QualificationItemView(Context context) {
    super(context);
  }

  public QualificationItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getStringResId() {
    return R.string.editprofile_title_qualification;
  }

  @Override
  public String labelOf(QualificationViewModel model) {
    return model.getQualification();
  }

  public void showQualifications(java.util.List<QualificationViewModel> qualifications) {
    setItems(qualifications);
  }
}
