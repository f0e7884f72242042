/*
 * KnowledgeBar subclass that fixes a left item margin during construction and makes itself
 * horizontal after inflation. setupMargins, called from each constructor, takes
 * R.dimen.margin_default as a pixel size and registers the view on its private notifier. The first
 * onFinishInflate sets the inflated flag and fires the notifier, whose callback onViewChanged
 * calls makeHorizontal; no layout is inflated.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.profile.cv2.KnowledgeBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KnowledgeViewImpl extends KnowledgeBar implements HasViews, OnViewChangedListener {

    /**
     * This view registers itself on this notifier in setupMargins.
     */
    public final OnViewChangedNotifier presenter;
    /**
     * Ensures the notification, and so makeHorizontal, runs at most once.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
    }

    public KnowledgeViewImpl(Context context) {
        super(context);
        // Called after super, so the margin assignment comes after the base constructor's setup.
        setupMargins();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public final void setupMargins() {
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(this.presenter);

        // Reads the default margin as whole pixels for the current screen density.
        this.itemMarginLeft = getContext().getResources().getDimensionPixelSize(R.dimen.margin_default);

        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Restores the notifier that was current before setupMargins.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The only effect of the notification; the finder argument is not used.
        this.makeHorizontal();
    }

    public KnowledgeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor repeats the margin and registration step.
        setupMargins();
    }

    public KnowledgeViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMargins();
    }
}
