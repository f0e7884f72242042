/*
 * Click handler that calls saveProfile on the given ProfileSkillsFragment for any click, ignoring
 * the clicked view.
 */
package app.profile.edit;

import android.view.View;

public class SaveProfileClickListener implements View.OnClickListener {
    public final ProfileSkillsFragment fragment;

    public SaveProfileClickListener(ProfileSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveProfile();
    }
}
