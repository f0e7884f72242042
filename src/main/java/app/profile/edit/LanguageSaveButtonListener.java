/*
 * Click listener that calls saveLanguages on the EditSkillsFragment given at construction, once
 * for each tap on its view.
 */
package app.profile.edit;

import android.view.View;

public class LanguageSaveButtonListener implements View.OnClickListener {
    public final EditSkillsFragment fragment;

    public LanguageSaveButtonListener(EditSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveLanguages();
    }
}
