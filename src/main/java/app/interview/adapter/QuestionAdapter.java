/*
 * Lists questions as QuestionItemView rows and can insert a new question at a given position.
 */
package app.interview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import app.interview.views.QuestionItemView;
import app.interview.views.QuestionListeners;
import app.ui.base.list.BindingAdapter;

public class QuestionAdapter extends BindingAdapter {

    /**
     * The three listeners are copied into a row only when it is created, so they must be set
     * before rows are first made; later changes do not reach existing rows.
     */
    public QuestionListeners.QuestionSelectedListener questionSelectedListener;
    public QuestionListeners.QuestionDeleteListener questionDeleteListener;
    public QuestionListeners.BottomLayoutClickListener bottomLayoutClickListener;

    public QuestionAdapter(int i) {
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final QuestionItemView itemView = new QuestionItemView(context);

        itemView.onFinishInflate();
        itemView.setOnQuestionSelectedListener(questionSelectedListener);
        itemView.setOnQuestionDeleteListener(questionDeleteListener);
        itemView.setOnBottomLayoutClickListener(bottomLayoutClickListener);

        return itemView;
    }

    public void addQuestion(QuestionViewModel model, int position) {
        items.add(position, model);
        notifyItemInserted(position);
        // Runs after the insert, so the number is the new item count: inserting into a list of 3
        // at position 1 gives 4. The insert itself needs position within 0..size.
        model.setQuestionNumber(items.size());
    }

}
