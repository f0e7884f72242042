/*
 * A concrete step row that inflates its layout into itself on the first onFinishInflate call and
 * binds the number, description and divider views. The constructor reads the padding sizes while
 * this view's notifier is active. Binding then applies that padding through applyPadding.
 */
package app.interview.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProgressStepItemView extends ProgressStepView implements HasViews, OnViewChangedListener {

    public boolean inflated = false;

    public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

    /**
     * The paddings are read here, before any inflation, so they are set by the time onViewChanged
     * calls applyPadding.
     */
    public ProgressStepItemView(Context context) {
        super(context);
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        Resources resources = getContext().getResources();
        // Registering while lifecycleDelegate is current routes its later notification to
        // onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) ProgressStepItemView.this);
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_default);
        verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_tiny);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // Inflation and view binding happen only when onFinishInflate runs; the flag keeps a
        // repeat call from adding the layout twice.
        if (!inflated) {
            inflated = true;
            RelativeLayout.inflate(getContext(), R.layout.view_new_application_instruction_list_item, this);
            lifecycleDelegate.notifyViewChanged((HasViews) ProgressStepItemView.this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        numberView = finder.internalFindViewById(R.id.sequenceNumber);
        descriptionView = finder.internalFindViewById(R.id.description);
        dividerView = finder.internalFindViewById(R.id.divider);

        // applyPadding also turns off clickability.
        applyPadding();
    }
}
