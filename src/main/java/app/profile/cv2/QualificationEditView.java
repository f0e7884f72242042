/*
 * Plugs QualificationViewModel into BaseEditView, so the row edits the qualification text, is
 * keyed by the model id and shows the qualification hint.
 */
package app.profile.cv2;

import android.content.Context;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

public class QualificationEditView extends BaseEditView<QualificationViewModel> {

    public QualificationEditView(Context context) {
        super(context);
    }

    @Override
    public long idOf(QualificationViewModel t) {
        return t.getId();
    }
    @Override
    public String textOf(QualificationViewModel t) {
        return t.getQualification();
    }

    @Override
    public int getHintResId() {
        return R.string.editprofile_hint_qualification;
    }
}
