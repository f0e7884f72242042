/*
 * Maps each review status to a short label, a long label and a color resource, filled once in the
 * static block. ApplicationItemView reads STYLES for the short label of completed applications and
 * calls getStatusColor for the badge color. The block adds five statuses.
 */
package app.ui.applications;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel.ReviewStatus;

import java.util.HashMap;
import java.util.Map;

public final class ReviewStatusStyles {
    static class ReviewStatusStyle {
        public final int shortTextRes;
        public final int longTextRes;
        public final int colorRes;

        public ReviewStatusStyle(int order,
                                 @StringRes int shortTextRes,
                                 @StringRes int longTextRes,
                                 @ColorRes int colorRes) {
            this.shortTextRes = shortTextRes;
            this.longTextRes = longTextRes;
            this.colorRes = colorRes;
        }
    }

    public static final Map<ReviewStatus, ReviewStatusStyle> STYLES = new HashMap<ReviewStatus, ReviewStatusStyle>(5);

    /**
     * The color resource is resolved through ContextCompat against the given context; a status
     * with no entry makes style null, and reading colorRes then throws a NullPointerException.
     */
    public static int getStatusColor(Context context, ReviewStatus status) {
        ReviewStatusStyle style = STYLES.get(status);
        final int id = style.colorRes;
        return ContextCompat.getColor(context, id);
    }

    static {
        // Each entry keeps a status's short text, long text and color together, for example
        // IN_PROGRESS with the squash color.
        STYLES.put(ReviewStatus.RECEIVED, new ReviewStatusStyle(1, R.string.application_item_review_status_received,
                R.string.application_item_review_status_received_long, R.color.dodger_blue));
        STYLES.put(ReviewStatus.IN_PROGRESS, new ReviewStatusStyle(2, R.string.application_item_review_status_in_progress,
                R.string.application_item_review_status_in_progress_long, R.color.squash));
        STYLES.put(ReviewStatus.INTERESTED, new ReviewStatusStyle(3, R.string.application_item_review_status_interested,
                R.string.application_item_review_status_interested_long, R.color.cornflower));
        STYLES.put(ReviewStatus.DECLINED, new ReviewStatusStyle(4, R.string.application_item_review_status_declined,
                R.string.application_item_review_status_declined_long, R.color.shiraz));
        STYLES.put(ReviewStatus.HIRED, new ReviewStatusStyle(4, R.string.application_item_review_status_hired,
                R.string.application_item_review_status_hired_long, R.color.lima));
    }
}
