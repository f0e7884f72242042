/*
 * Qualification variant of the section header. It supplies the section_qualifications colour, the
 * qualifications title and the ic_qualifications icon, which SectionItemView.bindView applies, and
 * createModel returns a new QualificationViewModel. getSeparatorWidth keeps the base behaviour of
 * returning the separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

public class QualificationSectionItemView extends SectionItemView<QualificationViewModel> {


    public QualificationSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_qualifications;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_qualifications;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_qualifications;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public QualificationViewModel createModel() {
        return new QualificationViewModel();
    }
}
