/*
 * Builds a ready-to-bind application row by inflating view_applicaiton_list_item into itself and
 * filling the inherited TextView fields. create calls the constructor, which registers this view
 * as listener on its own notifier and reads the default margin. It then calls onFinishInflate,
 * which inflates once and notifies, running onViewChanged. That callback looks up the four labels,
 * makes the row clickable with the theme's selectable background, and pads it.
 */
package app.ui.applications;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatedApplicationItemView extends ApplicationItemView implements HasViews, OnViewChangedListener {

    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public InflatedApplicationItemView(Context context) {
        super(context);
        // replaceNotifier makes this view's notifier current and returns the old one, so
        // registerOnViewChangedListener attaches to this instance; the old notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        Resources res = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The margin must be set here, because onViewChanged reads it for padding as soon as
        // create triggers inflation.
        margin = res.getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ApplicationItemView create(Context context) {
        InflatedApplicationItemView view = new InflatedApplicationItemView(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_applicaiton_list_item, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        jobTitle = (TextView) hasViews.internalFindViewById(R.id.jobTitle);
        companyName = (TextView) hasViews.internalFindViewById(R.id.companyName);
        description = (TextView) hasViews.internalFindViewById(R.id.description);
        // The status badge is the view with id questionProgress.
        statusLabel = (TextView) hasViews.internalFindViewById(R.id.questionProgress);
        setClickable(true);

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);

        int margin = this.margin;
        // The bottom padding is zero, so only the top and sides use the margin.
        setPadding(margin, margin, margin, 0);
    }

}
