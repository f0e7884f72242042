/*
 * KnowledgeStarView subclass that sets a left item margin at construction and switches to a
 * horizontal arrangement once inflation finishes. Every constructor calls setupMargins, which
 * reads R.dimen.margin_default in pixels and registers this view on its own notifier.
 * onFinishInflate fires that notifier at most once, and onViewChanged responds by calling
 * makeHorizontal. No layout is inflated here.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

import app.profile.cv2.KnowledgeStarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KnowledgeEditViewImpl extends KnowledgeStarView implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this view; setupMargins registers the view on it.
     */
    public final OnViewChangedNotifier presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
    }

    public KnowledgeEditViewImpl(Context context) {
        super(context);
        // Runs after the superclass constructor, so the margin is set only once the base view
        // exists.
        setupMargins();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public final void setupMargins() {
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(this.presenter);

        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        this.itemMarginLeft = getContext().getResources().getDimensionPixelSize(R.dimen.margin_default);

        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Restores the notifier that was current before the call.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Calls onViewChanged on this view, which only calls makeHorizontal; no child lookups
            // happen.
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.makeHorizontal();
    }

    public KnowledgeEditViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same margin and registration step as the other constructors.
        setupMargins();
    }

    public KnowledgeEditViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMargins();
    }
}
