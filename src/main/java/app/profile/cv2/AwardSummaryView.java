/*
 * Shows a read-only award as its title and formatted date, drawing the date in the colour the
 * model supplies.
 */
package app.profile.cv2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.ui.base.list.BindingAdapter;
import app.common.util.DateUtils;

public class AwardSummaryView extends FrameLayout implements BindingAdapter.ItemBinder {
    public TextView titleView;
    public TextView dateView;

    public AwardSummaryView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // The bound object must be an AwardViewModel or the cast throws. titleView and dateView
        // must already be assigned, because nothing in this class sets them.
        AwardViewModel award = (AwardViewModel) data;
        titleView.setText(award.getAward());
        dateView.setText(DateUtils.formatDate(award.getDate()));
        dateView.setTextColor(award.getHex());
        System.out.println(new StringBuilder("award: ").append(award.getAward()).append(" ").append(award.getDate()).toString());
    }
}
