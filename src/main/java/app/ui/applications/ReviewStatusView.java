/*
 * ApplicationItemView2 that inflates its own layout and wires up the status views through the
 * AndroidAnnotations view-changed notifier. The constructor registers the view with its own
 * notifier. Inflation, in create or in onFinishInflate, then fires that notifier, so onViewChanged
 * looks up the card, icon and text views and applies the padding. create inflates at once, so
 * views built through it have their fields set before bind is called.
 */
package app.ui.applications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReviewStatusView extends ApplicationItemView2 implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice, since both create and onFinishInflate can inflate.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier binderHolder = new OnViewChangedNotifier();

    public ReviewStatusView(Context context) {
        super(context);
        // register this view while its own notifier is installed, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binderHolder);
        Resources resources = getContext().getResources();
        // The cast selects the OnViewChangedListener overload. This call must come after the
        // notifier is swapped and before it is restored.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

        // Read before any inflation, so that onViewChanged can apply it.
        padding = resources.getDimensionPixelSize(R.dimen.margin_default);
        resources.getDimensionPixelSize(R.dimen.margin_tiny);

        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static ApplicationItemView2 create(Context context) {
        ReviewStatusView view = new ReviewStatusView(context);
        if ( !view.inflated) {
            view.inflated = true;
            inflate(view.getContext(), R.layout.view_review_status, view);
            view.binderHolder.notifyViewChanged((HasViews) view);
        }
        // onFinishInflate sees inflated is already true and skips inflating; only the superclass
        // step runs.
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if ( !inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_review_status, this);
            binderHolder.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These ids must exist in the status layout; findViewById returns null for an id it does
        // not find, which leaves that field null.
        cardView = (CardView) hasViews.internalFindViewById(R.id.cardViewReviewStatus);
        statusIcon = (ImageView) hasViews.internalFindViewById(R.id.statusChecked);
        statusName = (TextView) hasViews.internalFindViewById(R.id.statusName);
        completedAt = (TextView) hasViews.internalFindViewById(R.id.completedAt);

        // Pads only the left and right sides, with the value read in the constructor.
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return this.findViewById(resId);
    }
}
