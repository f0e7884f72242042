/*
 * Work experience variant of the section header. It supplies the section_work colour, the work
 * experience title and the ic_work icon, which SectionItemView.bindView applies, and createModel
 * returns a new WorkExperienceViewModel for resetModel. getSeparatorWidth returns -1 rather than
 * the base separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

public class WorkExperienceSectionItemView extends SectionItemView<WorkExperienceViewModel> {


    public WorkExperienceSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_work;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_workexperience;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_work;
    }

    @Override
    public int getSeparatorWidth() {
        return -1;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public WorkExperienceViewModel createModel() {
        return new WorkExperienceViewModel();
    }
}
