package app.ui.applications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import q.a.a.d.a_2;
import q.a.a.d.b_2;
import q.a.a.d.c_2;

/**
 * Inflates view_submitted_parts into itself on the first onFinishInflate, then fills the inherited
 * question fields.
 */
public final class SubmittedPartsView extends QuestionView implements a_2, b_2 {

    public boolean inflated = false;
    public final c_2 binderHolder = new c_2();

    public SubmittedPartsView(Context context) {
        super(context);
        // register this view while its own notifier is installed, then restore the previous one
        c_2 previous = c_2.a;
        c_2.a = binderHolder;
        c_2.a((b_2) this);
        c_2.a = previous;
    }

    @Override
    public <T extends View> T a(int resId) {
        return this.findViewById(resId);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated a second time if onFinishInflate runs
        // again.
        if ( !inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_submitted_parts, this);
            binderHolder.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(a_2 hasViews) {
        questionText = (TextView) hasViews.a(R.id.tvQuestion);
        categoryIcon = (ImageView) hasViews.a(R.id.imgQuestionCategory);
        container = (ViewGroup) hasViews.a(R.id.rlSingleQuestion);
        nextIcon = (ImageView) hasViews.a(R.id.imgGoNext);

        // If the layout has no rlSingleQuestion, no click listener is attached and clicks never
        // reach notifyListener.
        if (container != null) {
            container.setOnClickListener(new QuestionClickForwarder(this));
        }
    }
}
