/*
 * Builds an award row view in code. The constructor registers the view with its own binder, and
 * create() calls onFinishInflate. That call inflates view_cv_award_item into this frame once and
 * has the binder call onViewChanged, which looks up the date and title views. Those two fields are
 * inherited, so they stay null until inflation has run.
 */
package app.profile.cv2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class AwardItemView2 extends AwardSummaryView implements HasViews, OnViewChangedListener {
    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public AwardItemView2(Context context) {
        super(context);
        // register with this view's binder while it is the current one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Puts back whichever notifier was current before, so listeners registered elsewhere are
        // not sent to this view's binder.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static AwardItemView2 create(Context context) {
        AwardItemView2 instance = new AwardItemView2(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // alreadyInflated stops a second call, such as one after create(), from adding the
        // layout's children twice.
        if (!alreadyInflated) {
            alreadyInflated = true;
            FrameLayout.inflate(getContext(), R.layout.view_cv_award_item, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        dateView = (TextView) finder.internalFindViewById(R.id.date);
        titleView = (TextView) finder.internalFindViewById(R.id.awardName);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
