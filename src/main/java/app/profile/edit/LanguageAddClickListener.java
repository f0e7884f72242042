/*
 * Click listener that passes each tap to EditSkillsFragment.onAddLanguage; the target fragment is
 * fixed when the listener is constructed.
 */
package app.profile.edit;

import android.view.View;

public class LanguageAddClickListener implements View.OnClickListener {
    public final EditSkillsFragment fragment;

    public LanguageAddClickListener(EditSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAddLanguage();
    }
}
