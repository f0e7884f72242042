/*
 * Work experience section view that inflates R.layout.view_cv_work_experience into itself once and
 * binds its children. Its instance initializer registers the view on its own
 * OnViewChangedNotifier. onFinishInflate adds the layout and notifies, which runs onViewChanged.
 * That method finds the title, item list and add button, attaches a WorkExperienceClickListener to
 * the button if one was found, and calls setupTitle.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.WorkExperienceSectionView;
import app.profile.cv2.WorkExperienceClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvWorkExperienceViewImpl extends WorkExperienceSectionView implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier whose only listener added here is this view.
     */
    public final OnViewChangedNotifier presenter;
    /**
     * Records whether the layout has been added, so onFinishInflate inflates only once.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Restoring the earlier notifier keeps this registration confined to the view's own
        // presenter.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * Builds the view without children; the layout is added only by onFinishInflate.
     */
    public CvWorkExperienceViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Depends on the inflated layout; any missing id yields a null field.
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        this.recyclerView = finder.internalFindViewById(R.id.itemList);
        this.iconButton = finder.internalFindViewById(R.id.addButton);

        // No listener is attached when the layout has no addButton.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new WorkExperienceClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // This view is the parent, so the inflated children attach directly to it.
            LinearLayout.inflate(getContext(), R.layout.view_cv_work_experience, this);
            // Runs onViewChanged through the presenter to bind the new children.
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    public CvWorkExperienceViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
