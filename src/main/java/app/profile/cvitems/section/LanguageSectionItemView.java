/*
 * Language variant of the section header. It supplies the section_languages colour, the languages
 * title and the ic_languages icon, which SectionItemView.bindView applies, and createModel returns
 * a new LanguageViewModel for resetModel. getSeparatorWidth returns -1 rather than the base
 * separatorWidth field.
 */
package app.profile.cvitems.section;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

public class LanguageSectionItemView extends SectionItemView<LanguageViewModel> {


    public LanguageSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getColorResId() {
        return R.color.section_languages;
    }

    @Override
    public int getTitleResId() {
        return R.string.profileoverview_section_languages;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_languages;
    }

    @Override
    public int getSeparatorWidth() {
        return -1;
    }

    @Override
    public void setOnItemClickedListener(SectionItemClickListener listener) {
    }

    @Override
    public LanguageViewModel createModel() {
        return new LanguageViewModel();
    }
}
