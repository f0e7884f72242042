package app.interview.views;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

/**
 * What a question row reports: the question chosen, the question deleted, and a click on the row's
 * bottom part.
 */
public final class QuestionListeners {

    private QuestionListeners() {
    }

    public interface QuestionSelectedListener {
        void onQuestionSelected(android.widget.CompoundButton checkBox, long questionId);
    }

    public interface QuestionDeleteListener {
        void onQuestionDeleted(long questionId);
    }

    public interface BottomLayoutClickListener {
        void onBottomLayoutClicked(long questionId);
    }
}
