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
        void onQuestionSelected(QuestionViewModel question);
    }

    public interface QuestionDeleteListener {
        void onQuestionDeleted(QuestionViewModel question);
    }

    public interface BottomLayoutClickListener {
        void onBottomLayoutClicked(QuestionViewModel question);
    }
}
