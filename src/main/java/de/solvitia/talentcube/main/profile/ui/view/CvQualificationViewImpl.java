/*
 * Qualification view that inflates R.layout.view_cv_cloud into itself the first time
 * onFinishInflate runs and then binds its children. The view registers itself as a listener on its
 * own notifier during construction. Firing that notifier after inflation calls onViewChanged,
 * which looks up the title, the chip cloud and the add button by id, attaches a
 * QualificationClickListener when the button exists, and finishes with setupTitle.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.QualificationItemView;
import app.profile.cv2.QualificationClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvQualificationViewImpl extends QualificationItemView implements HasViews, OnViewChangedListener {

    /**
     * Each instance has its own notifier, so firing it binds only this view.
     */
    public final OnViewChangedNotifier presenter;
    /**
     * Prevents a second inflation, which would add a duplicate set of children.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        // The current notifier is set to this presenter for this call and reset to the saved value right after.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The restore lets other views keep their own current notifier.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * No inflation happens here; without an onFinishInflate call the fields stay unbound.
     */
    public CvQualificationViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // These lookups run after inflation and return null for any id the layout lacks.
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        this.chipCloud = finder.internalFindViewById(R.id.chipCloud);
        this.addButton = finder.internalFindViewById(R.id.addButton);

        // A layout without addButton skips the listener; setupTitle runs regardless.
        if (this.addButton != null) {
            this.addButton.setOnClickListener(new QualificationClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Children are added directly to this view because it is passed as the parent.
            LinearLayout.inflate(getContext(), R.layout.view_cv_cloud, this);
            // Calls back onViewChanged on this view, the listener registered in the initializer.
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    public CvQualificationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
