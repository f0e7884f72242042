/*
 * Base row view for one education entry. bind casts its argument to EducationViewModel and writes
 * the degree, field of studies, final grade, title, location and a period text into six text
 * views. A subclass has to assign those views before bind is called.
 */
package app.profile.cv2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;

import app.common.util.DateUtils;
import app.ui.base.list.BindingAdapter;

public class EducationItemView extends FrameLayout implements BindingAdapter.ItemBinder {

    public TextView degreeView;
    public TextView fieldView;
    public TextView dateView;
    public TextView gradeView;
    public TextView titleView;
    public TextView locationView;

    public int padding;

    public EducationItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // Any argument that is not an EducationViewModel throws ClassCastException here.
        EducationViewModel item = (EducationViewModel) data;
        degreeView.setText(item.getDegree());
        fieldView.setText(item.getFieldOfStudies());
        gradeView.setText(item.getFinalGrade());
        titleView.setText(item.getTitle());
        locationView.setText(item.getLocation());
        // The period text comes from DateUtils.formatPeriod, given the model and the localized
        // profileoverview_today string.
        dateView.setText(DateUtils.formatPeriod(item, getContext().getString(R.string.profileoverview_today)));
    }
}
