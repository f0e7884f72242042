/*
 * Forwards each click on its view to the skills fragment's addAward; it is attached to the
 * add-button wrapper.
 */
package app.profile.edit;

public class SkillsPictureClickListener implements android.view.View.OnClickListener {
    public final ProfileSkillsFragment fragment;

    public SkillsPictureClickListener(ProfileSkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        fragment.addAward();
    }
}
