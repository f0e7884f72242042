/*
 * Plugs InterestViewModel into BaseEditView, so the row edits the interest text, is keyed by the
 * model id and shows the interest hint.
 */
package app.profile.cv2;

import android.content.Context;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

public class InterestEditView extends BaseEditView<InterestViewModel> {

    public InterestEditView(Context context) {
        super(context);
    }

    @Override
    public long idOf(InterestViewModel t) {
        return t.getId();
    }

    @Override
    public String textOf(InterestViewModel t) {
        return t.getInterest();
    }

    @Override
    public int getHintResId() {
        return R.string.editprofile_hint_interest;
    }
}
