/*
 * Builds the award row's views and wires them to the fields of AwardEditView. The constructor's
 * init registers this view with its own injectionScope notifier. The first onFinishInflate
 * inflates the award layout and fires that notifier, which calls onViewChanged to look up the
 * child views, hook up the date click and run setup.
 */
package app.profile.cv2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AwardItemView extends AwardEditView
        implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate, so that later calls neither inflate the layout nor look up
     * the views again.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier injectionScope = new OnViewChangedNotifier();

    public AwardItemView(Context context) {
        super(context);
        init();
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_award_list_item, this);
            injectionScope.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * input must be assigned before setup and bind use it. dateInput only gets the click listener
     * when the layout has a view with that id.
     */
    @Override public void onViewChanged(HasViews finder) {
        input = finder.internalFindViewById(R.id.value);
        optionButton = finder.internalFindViewById(R.id.optionButton);
        dateContainer = finder.internalFindViewById(R.id.dateContainer);
        dateInput = finder.internalFindViewById(R.id.date);
        if (dateInput != null) {
            dateInput.setOnClickListener(new AwardDateClickListener(this));
        }
        setup();
    }

    private void init() {
        // Makes injectionScope the current notifier only for as long as it takes to register this
        // view, then restores the previous notifier. margin is read here because setup, which
        // onViewChanged runs later, pads the row with it.
        OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(injectionScope);
        Resources resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        margin = resources.getDimensionPixelSize(R.dimen.margin_default);
        OnViewChangedNotifier.replaceNotifier(previousScope);
    }
}
