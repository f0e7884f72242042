/*
 * Card row that shows one application document's review status: its text, a tinted status icon and
 * the creation time, with the card hidden when nothing is uploaded. The view fields are not
 * assigned in this class; a subclass such as ReviewStatusView must set them after inflation and
 * before bind is called.
 */
package app.ui.applications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.applications.list.model.ApplicationDocumentItem;
import app.common.util.DateUtils;
import app.ui.dialog.ViewHolderAdapter;

public class ApplicationItemView2 extends app.application.detail.view.ApplicationItemView {
    public ImageView statusIcon;
    public TextView statusName;
    public TextView completedAt;
    public CardView cardView;
    /**
     * Horizontal padding in pixels, set and applied by ReviewStatusView.
     */
    public int padding;

    public ApplicationItemView2(Context context) {
        super(context);
        setLayoutParams(new ViewGroup
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(Object object) {
        ApplicationDocumentItem item = (ApplicationDocumentItem) object;
        Context context = getContext();
        ApplicationViewModel.ReviewStatus reviewStatus = item.type;
        // The text resource is looked up by the item's status in ReviewStatusStyles.STYLES.
        statusName.setText(this.getContext().getString(ReviewStatusStyles.STYLES.get(reviewStatus).longTextRes));
        if (item.uploaded) {
            statusName.setTextColor(ContextCompat.getColor(context, R.color.black));
            // The background is mutated before tinting, so the tint changes this row's drawable
            // and not one shared with other views.
            Drawable drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(statusIcon.getBackground().mutate());
            drawable.setTint(ReviewStatusStyles.getStatusColor(context, reviewStatus));
            statusIcon.setBackground(drawable);
            statusIcon.setVisibility(VISIBLE);
            completedAt.setText(DateUtils.formatDateTime(item.getCreatedAt()));
            // With neither a creation time nor a file name, the date line shows placeholder text
            // instead.
            if (item.getCreatedAt() == null && TextUtils.isEmpty(item.fileName)) {
                completedAt.setText(R.string.application_item_details_comment_placeholder);
                completedAt.setVisibility(VISIBLE);
            }
        } else {
            // A document that is not uploaded hides the card, so the status text set above stays
            // out of view.
            cardView.setVisibility(GONE);
        }
        // A declined status gets the rejected image in both branches, drawn over the tinted
        // background.
        if (ApplicationViewModel.ReviewStatus.DECLINED == reviewStatus) {
            statusIcon.setImageResource(R.drawable.status_rejected);
        }
    }
}
