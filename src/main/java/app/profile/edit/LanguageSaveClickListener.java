/*
 * Click listener that, on each tap, calls saveLanguages on the EditSkillsFragment passed to its
 * constructor.
 */
package app.profile.edit;

import android.view.View;

public class LanguageSaveClickListener implements View.OnClickListener {
    public final EditSkillsFragment fragment;

    public LanguageSaveClickListener(EditSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveLanguages();
    }
}
