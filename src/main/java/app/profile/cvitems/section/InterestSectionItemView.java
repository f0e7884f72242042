/*
 * Interest variant of the section header. It supplies the section_interests colour, the interests
 * title and the ic_interests icon, which SectionItemView.bindView applies, and createModel returns
 * a new InterestViewModel. getSeparatorWidth is not overridden, so it returns the base
 * separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

public class InterestSectionItemView extends SectionItemView<InterestViewModel> {


    public InterestSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_interests;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_interests;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_interests;
    }


    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public InterestViewModel createModel() {
        return new InterestViewModel();
    }
}
