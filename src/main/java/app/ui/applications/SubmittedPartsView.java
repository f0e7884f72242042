/*
 * QuestionView that inflates the submitted-parts layout and fills the question view fields when
 * inflation fires its notifier. It inflates only in onFinishInflate, so the fields stay unset
 * until that has run.
 */
package app.ui.applications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SubmittedPartsView extends QuestionView implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate from inflating the layout again.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier binderHolder = new OnViewChangedNotifier();

    public SubmittedPartsView(Context context) {
        super(context);
        // register this view while its own notifier is installed, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binderHolder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return this.findViewById(resId);
    }

    @Override
    public void onFinishInflate() {
        if ( !inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_submitted_parts, this);
            // Firing the notifier after inflate lets onViewChanged find the child views that were
            // just added.
            binderHolder.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        questionText = (TextView) hasViews.internalFindViewById(R.id.tvQuestion);
        categoryIcon = (ImageView) hasViews.internalFindViewById(R.id.imgQuestionCategory);
        container = (ViewGroup) hasViews.internalFindViewById(R.id.rlSingleQuestion);
        nextIcon = (ImageView) hasViews.internalFindViewById(R.id.imgGoNext);

        // The click listener is attached only when the layout has the container; a click then
        // reaches the QuestionView listener through notifyListener.
        if (container != null) {
            container.setOnClickListener(new QuestionClickForwarder(this));
        }
    }
}
