/*
 * Builds fixed, locally defined practice interview questions as lists of BaseInterviewViewModel:
 * one single-choice salary question with four brackets, one free-text question, and two video
 * questions. Every build call creates new view models and a new list, so callers may change the
 * results without affecting later calls. All items start in ItemStatus.INACTIVE, with rankings
 * counting from 0 inside each list. Only the English video texts come from string resources, read
 * through the stored Context.
 */
package app.interview.di;

import android.content.Context;
import android.content.res.Resources;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

import java.util.ArrayList;
import java.util.List;

public class PracticeQuestionFactory {

    public Context context;
    public Resources resources;

    /**
     * The context must be non-null, since its resources are read immediately.
     */
    public PracticeQuestionFactory(Context context) {
        this.context = context;
        resources = context.getResources();
    }

    public List<BaseInterviewViewModel> buildMcqQuestions() {

        List<BaseInterviewViewModel> toReturn = new ArrayList<>();

        // Single-choice (multiSelect false) with ranking 0 and API id 0, the only item in the
        // returned list.
        NewMcqQuestionViewModel mcq = new NewMcqQuestionViewModel();
        mcq.setRanking(0);
        mcq.setQuestionDe("Was sind deine Gehaltsvorstellungen?");
        mcq.setQuestionEn("What are your salary expectations?");
        mcq.setMultiSelect(false);
        mcq.setCategory(QuestionType.MCQs);
        mcq.setQuestionProgress(ItemStatus.INACTIVE);
        mcq.setQuestionIdFromApi(0L);

        List<AnswerViewModel> mcqAnswers = new ArrayList<>();

        // Answers use ids 1 to 4 with answerPk equal to id and the same bracket label in German
        // and English; they are added in ascending order, e.g. answer3 has id 3, pk 3 and label
        // 55.000+.
        AnswerViewModel answer1 = new AnswerViewModel();
        answer1.setId(1L);
        answer1.setAnswerDe("35.000+");
        answer1.setAnswerEn("35.000+");
        answer1.setAnswerPk(1L);

        AnswerViewModel answer2 = new AnswerViewModel();
        answer2.setId(2L);
        answer2.setAnswerDe("45.000+");
        answer2.setAnswerEn("45.000+");
        answer2.setAnswerPk(2L);

        AnswerViewModel answer3 = new AnswerViewModel();
        answer3.setId(3L);
        answer3.setAnswerDe("55.000+");
        answer3.setAnswerEn("55.000+");
        answer3.setAnswerPk(3L);

        AnswerViewModel answer4 = new AnswerViewModel();
        answer4.setId(4L);
        answer4.setAnswerDe("65.000+");
        answer4.setAnswerEn("65.000+");
        answer4.setAnswerPk(4L);

        mcqAnswers.add(answer1);
        mcqAnswers.add(answer2);
        mcqAnswers.add(answer3);
        mcqAnswers.add(answer4);

        mcq.setAnswerViewModelList(mcqAnswers);

        toReturn.add(mcq);

        return toReturn;
    }

    public List<BaseInterviewViewModel> buildTextQuestions() {

        List<BaseInterviewViewModel> toReturn = new ArrayList<>();

        BaseInterviewViewModel textQuestion = new NewTextQuestionViewModel();
        textQuestion.setQuestionDe("Welche Frage würdest du als erstes an uns stellen?");
        textQuestion.setQuestionEn("Which question would you ask us first?");
        textQuestion.setRanking(0);
        textQuestion.setCategory(QuestionType.TEXT);
        textQuestion.setQuestionProgress(ItemStatus.INACTIVE);
        // Its API id is 1, unlike the MCQ and the first video question, which use 0.
        textQuestion.setQuestionIdFromApi(1);

        toReturn.add(textQuestion);

        return toReturn;
    }

    public List<BaseInterviewViewModel> buildVideoQuestions() {

        List<BaseInterviewViewModel> toReturn = new ArrayList<>();

        NewQuestionViewModel newQuestionViewModel = new NewQuestionViewModel();
        newQuestionViewModel.setDuration(60);
        newQuestionViewModel.setRerecordable(false);
        // Only the English text comes from a string resource; the German text is a literal, so
        // changing the resource does not alter it.
        newQuestionViewModel.setQuestionEn(context.getString(R.string.practice_question_1_video));
        newQuestionViewModel.setQuestionDe("Was würdest du niemals in deinen Lebenslauf schreiben?");
        newQuestionViewModel.setQuestionIdFromApi(0L);
        newQuestionViewModel.setCategory(QuestionType.VIDEO);
        newQuestionViewModel.setQuestionProgress(ItemStatus.INACTIVE);
        newQuestionViewModel.setRanking(0);
        toReturn.add(newQuestionViewModel);

        // A new instance is required here: reusing the first object would overwrite its fields and
        // add the same object to the list twice.
        newQuestionViewModel = new NewQuestionViewModel();
        newQuestionViewModel.setDuration(60);
        newQuestionViewModel.setRerecordable(false);
        newQuestionViewModel.setQuestionEn(context.getString(R.string.practice_question_2_video));
        newQuestionViewModel.setQuestionDe("Was möchtest du in den nächsten 12 Monaten erreichen?");
        newQuestionViewModel.setCategory(QuestionType.VIDEO);
        newQuestionViewModel.setQuestionProgress(ItemStatus.INACTIVE);
        // The second video question takes API id 1 and ranking 1, following the first one's 0 and
        // 0.
        newQuestionViewModel.setQuestionIdFromApi(1L);
        newQuestionViewModel.setRanking(1);
        toReturn.add(newQuestionViewModel);

        return toReturn;
    }

}
