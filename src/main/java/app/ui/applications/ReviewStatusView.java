package app.ui.applications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Inflates view_review_status into itself once, then fills the inherited view fields from that
 * layout.
 */
public final class ReviewStatusView extends ApplicationItemView2 implements a_2, b_2 {

    public boolean inflated = false;
    public final c_2 binderHolder = new c_2();

    public ReviewStatusView(Context context) {
        super(context);
        // register this view while its own notifier is installed, then restore the previous one
        c_2 previous = c_2.a;
        c_2.a = binderHolder;
        Resources resources = getContext().getResources();
        // The cast selects the b_2 overload. This call must come after c_2.a is swapped and before
        // it is restored.
        c_2.a((b_2) this);

        // Stored here for a(), which applies it as left and right padding once the child views are
        // found.
        padding = resources.getDimensionPixelSize(R.dimen.margin_default);
        resources.getDimensionPixelSize(R.dimen.margin_tiny);

        c_2.a = previous;
    }

    /**
     * Inflates and sets inflated first, so the onFinishInflate call below only runs the superclass
     * step.
     */
    public static ApplicationItemView2 create(Context context) {
        ReviewStatusView view = new ReviewStatusView(context);
        if ( !view.inflated) {
            view.inflated = true;
            inflate(view.getContext(), R.layout.view_review_status, view);
            view.binderHolder.a((a_2) view);
        }
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if ( !inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_review_status, this);
            binderHolder.a((a_2) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void a(a_2 hasViews) {
        cardView = (CardView) hasViews.a(R.id.cardViewReviewStatus);
        statusIcon = (ImageView) hasViews.a(R.id.statusChecked);
        statusName = (TextView) hasViews.a(R.id.statusName);
        completedAt = (TextView) hasViews.a(R.id.completedAt);

        // Vertical padding stays zero. Horizontal padding is margin_default, read in the
        // constructor.
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public <T extends View> T a(int resId) {
        // Looks only through this view's own hierarchy, so ids must exist in the inflated layout.
        return this.findViewById(resId);
    }
}
