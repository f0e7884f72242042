/*
 * Plugs SkillViewModel into BaseEditView, so the row edits the skill text, is keyed by the model
 * id and shows the skill hint.
 */
package app.profile.cv2;

import android.content.Context;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

public class SkillEditView extends BaseEditView<SkillViewModel> {

    public SkillEditView(Context context) {
        super(context);
    }

    @Override
    public long idOf(SkillViewModel t) {
        return t.getId();
    }

    @Override
    public String textOf(SkillViewModel t) {
        return t.getSkill();
    }

    @Override
    public int getHintResId() {
        return R.string.editprofile_hint_skill;
    }
}
