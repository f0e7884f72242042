/*
 * Skill section built on CvSectionView2: it supplies the skills title and labels each
 * SkillViewModel with its skill text, while showSkills only hands the list to setItems.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

public class SkillItemView extends CvSectionView2<SkillViewModel> {
  public SkillItemView(Context context) {
    super(context);
  }

  public SkillItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getStringResId() {
    return R.string.editprofile_title_skills;
  }

  @Override
  public String labelOf(SkillViewModel model) {
    return model.getSkill();
  }

  public void showSkills(java.util.List<SkillViewModel> skills) {
    setItems(skills);
  }
}
