/*
 * Language section view that inflates R.layout.view_cv_award into itself on first onFinishInflate
 * and then wires its children. Construction registers the view on its own notifier through a
 * swap-and-restore of the current notifier. The later notifyViewChanged call leads to
 * onViewChanged, which fetches the title, the item list and the add button, attaches a
 * LanguageClickListener to the button if found, and calls setupTitle.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import app.profile.cv2.LanguageSectionView;
import app.profile.cv2.LanguageClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CvLanguageViewImpl extends LanguageSectionView implements HasViews, OnViewChangedListener {

    /**
     * Notifier private to this view; notifyViewChanged on it reaches onViewChanged.
     */
    public final OnViewChangedNotifier presenter;
    public boolean inflated;

    {
        inflated = false;
        presenter = new OnViewChangedNotifier();
        // register this view with its own notifier, then restore the previous current one
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(presenter);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Restoring the saved notifier keeps this registration from leaking into later views.
        OnViewChangedNotifier.replaceNotifier(old);
    }

    /**
     * Children are not created by this constructor; they appear only once onFinishInflate runs.
     */
    public CvLanguageViewImpl(Context context) {
        super(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Valid only after the layout is inflated; before that, each lookup returns null.
        this.titleView = finder.internalFindViewById(R.id.sectionTitle);
        this.recyclerView = finder.internalFindViewById(R.id.itemList);
        this.iconButton = finder.internalFindViewById(R.id.addButton);

        // Null check covers a layout without R.id.addButton.
        if (this.iconButton != null) {
            this.iconButton.setOnClickListener(new LanguageClickListener(this));
        }

        // Called after the fields are assigned so it sees the bound views.
        this.setupTitle();
    }

    @Override
    public void onFinishInflate() {
        // Once true, later calls skip inflation and notification and only run the superclass hook.
        if (!inflated) {
            inflated = true;
            // Passing this as parent attaches the layout's children to this view.
            LinearLayout.inflate(getContext(), R.layout.view_cv_award, this);
            presenter.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    public CvLanguageViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
