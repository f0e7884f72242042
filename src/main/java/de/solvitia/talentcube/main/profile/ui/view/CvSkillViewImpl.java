/*
 * Skill view that fills itself from R.layout.view_cv_cloud on its first onFinishInflate and then
 * binds the title, chip cloud and add button. Registration on the view's own notifier happens in
 * the instance initializer, before any constructor body runs. After inflation the notifier calls
 * onViewChanged, which assigns the three fields, wires a SkillClickListener when addButton is
 * present, and calls setupTitle.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.SkillItemView;
import app.profile.cv2.SkillClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvSkillViewImpl extends SkillItemView implements HasViews, OnViewChangedListener {

    /**
     * Holds this view as a registered listener; notifying it triggers the field binding.
     */
    public final OnViewChangedNotifier presenter;
    /**
     * False until the first onFinishInflate; a true value makes later calls skip inflation.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        // The current notifier is this presenter only for this call.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Puts back the notifier that was current before this view was built.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * This constructor adds no children; they come from onFinishInflate.
     */
    public CvSkillViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        // R.id.chipCloud must be in the inflated layout, or chipCloud stays null.
        this.chipCloud = finder.internalFindViewById(R.id.chipCloud);
        this.addButton = finder.internalFindViewById(R.id.addButton);

        // Skips only the listener when the button is missing.
        if (this.addButton != null) {
            this.addButton.setOnClickListener(new SkillClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            // Flag first, then inflate and notify, so the whole step happens at most once.
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            presenter.notifyViewChanged((HasViews) this);
        }

        // Runs each time, after binding on the first call.
        super.onFinishInflate();
    }

    public CvSkillViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
