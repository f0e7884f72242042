/*
 * A custom question view that builds its content from its own layout and then binds two labels.
 * The constructor makes this view's notifier the current one, registers the view as its listener,
 * reads the default margin and then restores the previous notifier. When inflation finishes, the
 * layout is inflated into this view once. The notifier then calls onViewChanged, which looks up
 * the question and answer TextViews and calls applyPadding.
 */
package de.solvitia.talentcube.main.applications.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.ui.applications.QuestionItemView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PdfApplicationQuestionViewImpl extends QuestionItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards against a repeat inflation, because onFinishInflate can run more than once on the
     * same view.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier presenter;

    public PdfApplicationQuestionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new OnViewChangedNotifier();
        // make this view's notifier the current one while registering, then restore the previous one
        OnViewChangedNotifier oldBinder = OnViewChangedNotifier.replaceNotifier(presenter);
        Resources resources = getContext().getResources();

        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

        // Set in the constructor, so it already holds the pixel size when onViewChanged calls
        // applyPadding after inflation.
        margin = resources.getDimensionPixelSize(R.dimen.margin_default);

        // The returned notifier is not used; the call only puts the previously current notifier
        // back.
        OnViewChangedNotifier current = OnViewChangedNotifier.replaceNotifier(oldBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through this hook, so onViewChanged finds views among the children of this
        // view.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            RelativeLayout.inflate(getContext(), R.layout.view_pdf_application_question_view, this);
            // Runs after inflation so that the lookups in onViewChanged(HasViews) find the label views.
            presenter.notifyViewChanged((HasViews) this);
        }
        // The superclass callback runs on every call, including the ones that skip inflation.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {
        questionLabel = (TextView) view.internalFindViewById(R.id.questionTitle);
        answerLabel = (TextView) view.internalFindViewById(R.id.questionText);
        applyPadding();
    }
}
