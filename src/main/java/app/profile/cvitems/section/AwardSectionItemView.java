/*
 * Award variant of the section header. It supplies the section_awards colour, the awards title and
 * the ic_awards icon, which SectionItemView.bindView applies, and createModel returns a new
 * AwardViewModel for resetModel. getSeparatorWidth returns -1 instead of the inherited field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

public class AwardSectionItemView extends SectionItemView<AwardViewModel> {


    public AwardSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_awards;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_awards;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_awards;
    }

    @Override
    public int getSeparatorWidth() {
        return -1;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public AwardViewModel createModel() {
        return new AwardViewModel();
    }
}
