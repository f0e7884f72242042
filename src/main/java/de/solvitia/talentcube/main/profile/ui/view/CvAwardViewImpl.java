/*
 * Custom award section view that fills itself from R.layout.view_cv_award and then binds its
 * children. The instance initializer registers the view as a listener on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout into the view and fires that
 * notifier, which calls onViewChanged to look up the child views, attach an AwardViewClickListener
 * and call setupTitle. Lookups only succeed after inflation, and the inflated flag keeps a
 * repeated onFinishInflate from adding the layout twice.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.AwardSectionView;
import app.profile.cv2.AwardViewClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvAwardViewImpl extends AwardSectionView implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; this view is registered on it, so notifyViewChanged calls back into
     * onViewChanged.
     */
    public final OnViewChangedNotifier presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        // The current notifier is this presenter only for the next static call, then the saved value is put
        // back.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Putting the saved notifier back keeps views built later from registering on this one.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * Nothing here inflates the layout; with this constructor the children appear only if
     * onFinishInflate is called on the view.
     */
    public CvAwardViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives the notifier a lookup scoped to this view; returns null for an id not in the
        // inflated layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        this.recyclerView = finder.internalFindViewById(R.id.itemList);
        this.iconButton = finder.internalFindViewById(R.id.addButton);

        // If the layout has no addButton, no click listener is set, but setupTitle still runs.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new AwardViewClickListener(this));
        }

        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before inflating, so a repeated call skips both the inflation and the
        // second notification.
        if (!inflated) {
            inflated = true;
            // With this view as root, the layout's children are attached directly to it, where
            // internalFindViewById can find them.
            LinearLayout.inflate(getContext(), R.layout.view_cv_award, this);
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    public CvAwardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
