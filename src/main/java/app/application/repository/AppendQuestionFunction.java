/*
 * Wraps one question in an Rx mapping function that appends it to each question list passing
 * through the stream.
 */
package app.application.repository;

import de.solvitia.talentcube.database.model.QuestionDataModel;

import java.util.List;

import rx.functions.Func1;

public final class AppendQuestionFunction implements Func1<List<QuestionDataModel>, List<QuestionDataModel>> {
    private final QuestionDataModel question;

    @Override
    public final List<QuestionDataModel> call(List<QuestionDataModel> questions) {
        // Mutates the incoming list and returns that same instance.
        questions.add(this.question);
        return questions;
    }

    public AppendQuestionFunction(QuestionDataModel question) {
        this.question = question;
    }
}
