/*
 * Builds an education row view in code. The constructor registers the view with its own binder and
 * reads the margin_half size into padding. create() then calls onFinishInflate, which inflates
 * view_cv_education_item once and has the binder call onViewChanged. That callback fills the six
 * inherited text views that bind writes into, then applies full-width layout params and the
 * padding.
 */
package app.profile.cv2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class EducationItemLayout extends EducationItemView implements HasViews, OnViewChangedListener {
    public boolean alreadyInflated = false;
    public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public EducationItemLayout(Context context) {
        super(context);
        // register with this view's binder while it is the current one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        Resources resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read here, before inflation, because onViewChanged uses padding when it runs.
        padding = resources.getDimensionPixelSize(R.dimen.margin_half);
        // Restores the earlier notifier so listeners registered elsewhere do not land in this
        // view's binder.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static EducationItemLayout create(Context context) {
        EducationItemLayout instance = new EducationItemLayout(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // alreadyInflated keeps a second call, such as one after create(), from adding the
        // layout's children twice.
        if (!alreadyInflated) {
            alreadyInflated = true;
            FrameLayout.inflate(getContext(), R.layout.view_cv_education_item, this);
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
        degreeView = (TextView) finder.internalFindViewById(R.id.degree);
        fieldView = (TextView) finder.internalFindViewById(R.id.field);
        dateView = (TextView) finder.internalFindViewById(R.id.datePeriod);
        // Ids do not match field names: note feeds gradeView, university feeds titleView and
        // datePeriod feeds dateView.
        gradeView = (TextView) finder.internalFindViewById(R.id.note);
        titleView = (TextView) finder.internalFindViewById(R.id.university);
        locationView = (TextView) finder.internalFindViewById(R.id.location);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Padding goes on the left, right and bottom only; the top stays 0.
        setPadding(padding, 0, padding, padding);
    }
}
