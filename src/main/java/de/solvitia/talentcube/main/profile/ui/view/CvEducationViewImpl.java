/*
 * Education list view that inflates R.layout.view_cv_work_experience into itself on its first
 * onFinishInflate and then binds the children. The instance initializer puts this view on its own
 * notifier's listener list. notifyViewChanged then runs onViewChanged, which fills titleView,
 * recyclerView and iconButton by id, wires an EducationViewClickListener to the button when it
 * exists, and calls setupTitle last.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.EducationListView;
import app.profile.cv2.EducationViewClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvEducationViewImpl extends EducationListView implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier presenter;
    /**
     * Stays false until the first onFinishInflate; after that, inflation and notification never
     * run again for this instance.
     */
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Restoring the previous notifier limits this registration to this view's own presenter.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * This constructor does not inflate anything; children are added only when onFinishInflate
     * runs.
     */
    public CvEducationViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // These ids must exist in the inflated layout; a missing one leaves its field null.
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        this.recyclerView = finder.internalFindViewById(R.id.itemList);
        this.iconButton = finder.internalFindViewById(R.id.addButton);

        // Guards against a layout without addButton; the title is still set up below.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new EducationViewClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // attachToRoot is implied by passing this as the parent, so the children become direct
            // descendants of this view.
            LinearLayout.inflate(getContext(), R.layout.view_cv_work_experience, this);
            presenter.notifyViewChanged((HasViews) this);
        }

        // Runs on every call, including repeats that skip the inflation.
        super.onFinishInflate();
    }

    public CvEducationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
