/*
 * Education variant of the section header. It supplies the section_education colour, the education
 * title and the ic_education icon, which SectionItemView.bindView applies, and createModel returns
 * a new EducationViewModel for resetModel. getSeparatorWidth returns -1 rather than the base
 * separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;

public class EducationSectionItemView extends SectionItemView<EducationViewModel> {


    public EducationSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_education;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_education;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_education;
    }

    @Override
    public int getSeparatorWidth() {
        return -1;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public EducationViewModel createModel() {
        return new EducationViewModel();
    }
}
