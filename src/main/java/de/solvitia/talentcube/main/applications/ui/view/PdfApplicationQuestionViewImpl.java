package de.solvitia.talentcube.main.applications.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.ui.applications.QuestionItemView;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * A question row that shows its title and answer text in this view's own inflated layout rather
 * than in an XML child hierarchy.
 */
public final class PdfApplicationQuestionViewImpl extends QuestionItemView implements a_2, b_2 {

    public boolean inflated = false;
    public final c_2 presenter;

    public PdfApplicationQuestionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new c_2();
        // make this view's notifier the current one while registering, then restore the previous one
        c_2 oldBinder = c_2.a;
        c_2.a = presenter;
        Resources resources = getContext().getResources();

        c_2.a((b_2) this);

        margin = resources.getDimensionPixelSize(R.dimen.margin_default);

        c_2 current = c_2.a;
        // Puts back the previous static value, so this constructor does not leave its own
        // presenter installed.
        c_2.a = oldBinder;
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag ensures the layout is inflated into this view only once; a second pass would
        // add a second set of children.
        if (!inflated) {
            inflated = true;
            RelativeLayout.inflate(getContext(), R.layout.view_pdf_application_question_view, this);
            // Runs after inflation so that the lookups in a(a_2) find the label views.
            presenter.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(a_2 view) {
        // Both ids must exist in view_pdf_application_question_view, or the labels stay null.
        questionLabel = (TextView) view.a(R.id.questionTitle);
        answerLabel = (TextView) view.a(R.id.questionText);
        applyPadding();
    }
}
