/*
 * Forwards each click on its view directly to the skills fragment's saveProfile; it is attached to
 * the toolbar save button.
 */
package app.profile.edit;

public class SkillsSaveClickListener implements android.view.View.OnClickListener {
    public final ProfileSkillsFragment fragment;

    public SkillsSaveClickListener(ProfileSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.saveProfile();
    }
}
