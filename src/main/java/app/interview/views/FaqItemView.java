package app.interview.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.solvitia.talentcube.R;

public final class FaqItemView extends ExpandableFaqItem implements q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

    /**
     * Guards against inflating and binding twice when both create and onFinishInflate run.
     */
    public boolean inflated = false;

    /**
     * For code-built rows, the inflater never calls onFinishInflate, so the layout is inflated and
     * bound here. After that, only the base onFinishInflate runs.
     */
    public static ExpandableFaqItem create(Context context) {
        FaqItemView view = new FaqItemView(context);
        if (!view.inflated) {
            view.inflated = true;
            LinearLayout.inflate(view.getContext(), R.layout.view_tutorial_faq_item, view);
            view.lifecycleDelegate.a((q.a.a.d.a_2) view);
        }
        view.onFinishInflate$_original_();
        return view;
    }

    public FaqItemView(Context context) {
        super(context);
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = lifecycleDelegate;
        Resources resources = getContext().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        // This must be set before the views are bound, because a(finder) passes it to setPadding.
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_default);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_tutorial_faq_item, this);
            lifecycleDelegate.a((q.a.a.d.a_2) this);
        }
        super.onFinishInflate();
    }

    private void onFinishInflate$_original_() {
        super.onFinishInflate();
    }

    /**
     * Returns null for ids missing from the inflated layout, and a(finder) checks for this only on
     * questionContainer.
     */
    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        questionView = finder.a(R.id.question);
        answerView = finder.a(R.id.answer);
        answerContainer = finder.a(R.id.answerContainer);
        indicatorView = finder.a(R.id.indicator);
        View questionContainer = finder.a(R.id.questionContainer);
        if (questionContainer != null) {
            questionContainer.setOnClickListener(new FaqQuestionClickListener(this));
        }
        // The root is a vertical list at full width with wrapped height, padded by margin_default
        // on the left and right only.
        setOrientation(LinearLayout.VERTICAL);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
