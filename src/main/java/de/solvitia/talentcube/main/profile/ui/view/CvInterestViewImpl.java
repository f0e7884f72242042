/*
 * Interest view that inflates the shared R.layout.view_cv_cloud into itself once and then binds a
 * title, a chip cloud and an add button. The instance initializer temporarily makes this view's
 * presenter the current notifier so the view can register itself on it. onFinishInflate adds the
 * layout and fires the presenter, which calls onViewChanged. That method assigns the fields,
 * attaches an InterestClickListener when addButton exists, and calls setupTitle.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.InterestItemView;
import app.profile.cv2.InterestClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvInterestViewImpl extends InterestItemView implements HasViews, OnViewChangedListener {

    /**
     * Owned by this view alone; firing it runs onViewChanged with this view as the finder.
     */
    public final OnViewChangedNotifier presenter;
    /**
     * Guards the one-time inflation; checked and set in onFinishInflate.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        // The current notifier is this presenter during this call; the next line restores the previous value.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * The instance initializer has already registered the listener when this body runs; no layout
     * is inflated here.
     */
    public CvInterestViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own hierarchy, so results depend on the layout inflated in
        // onFinishInflate.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        // chipCloud replaces the recycler list used by the list-style sections, so the layout must
        // define R.id.chipCloud.
        this.chipCloud = finder.internalFindViewById(R.id.chipCloud);
        this.addButton = finder.internalFindViewById(R.id.addButton);

        // addButton may be null when the layout lacks it; only the listener is skipped in that
        // case.
        if (this.addButton != null) {
            this.addButton.setOnClickListener(new InterestClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            // Setting the flag first means a reentrant or repeated call cannot inflate a second
            // copy.
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            presenter.notifyViewChanged((HasViews) this);
        }

        // The superclass hook runs after the children are present and bound.
        super.onFinishInflate();
    }

    public CvInterestViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
