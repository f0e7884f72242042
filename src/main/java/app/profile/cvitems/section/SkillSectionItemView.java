/*
 * Skill variant of the section header. It supplies the section_skills colour, the skills title and
 * the ic_skills icon, which SectionItemView.bindView applies, and createModel returns a new
 * SkillViewModel. getSeparatorWidth is inherited and returns the separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

public class SkillSectionItemView extends SectionItemView<SkillViewModel> {


    public SkillSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_skills;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_skills;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_skills;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public SkillViewModel createModel() {
        return new SkillViewModel();
    }
}
