/*
 * A concrete FAQ row that inflates its own layout, binds the child views and wires a click handler
 * on the question area. create constructs the view, inflates once, fires onViewChanged and
 * finishes inflation. onFinishInflate takes the same path when the view is inflated from XML. The
 * inflated flag makes sure the layout is added only once, whichever path runs first.
 */
package app.interview.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaqItemView extends ExpandableFaqItem implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

    public boolean inflated = false;

    public static ExpandableFaqItem create(Context context) {
        FaqItemView view = new FaqItemView(context);
        // The flag is always false right after construction; setting it stops a later
        // onFinishInflate call from inflating a second copy.
        if (!view.inflated) {
            view.inflated = true;
            LinearLayout.inflate(view.getContext(), R.layout.view_tutorial_faq_item, view);
            view.lifecycleDelegate.notifyViewChanged((HasViews) view);
        }
        // This calls the base class's onFinishInflate directly, skipping this class's override and
        // its inflation check.
        view.onFinishInflate$_original_();
        return view;
    }

    public FaqItemView(Context context) {
        super(context);
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        Resources resources = getContext().getResources();
        // Because lifecycleDelegate is the current notifier, this registration makes the later
        // notifyViewChanged calls reach onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // This must be set before the views are bound, because onViewChanged(finder) passes it to setPadding.
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_default);
        // Restoring the previous notifier keeps views created afterwards from registering with
        // this one.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_tutorial_faq_item, this);
            lifecycleDelegate.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void onFinishInflate$_original_() {
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches only this view's own subtree, which holds the inflated layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        questionView = finder.internalFindViewById(R.id.question);
        answerView = finder.internalFindViewById(R.id.answer);
        answerContainer = finder.internalFindViewById(R.id.answerContainer);
        indicatorView = finder.internalFindViewById(R.id.indicator);
        View questionContainer = finder.internalFindViewById(R.id.questionContainer);
        if (questionContainer != null) {
            // A tap on the question toggles the answer's visibility and rotates the indicator.
            questionContainer.setOnClickListener(new FaqQuestionClickListener(this));
        }
        setOrientation(LinearLayout.VERTICAL);
        // Only horizontal padding is applied; top and bottom padding are zero.
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
