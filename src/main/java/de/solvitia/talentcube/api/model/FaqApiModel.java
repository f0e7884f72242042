/*
 * Carries one company question with its answer as two free-text strings, plus the id from
 * BaseApiModel; the setters store values unchanged.
 */
package de.solvitia.talentcube.api.model;

/**
 * One question-and-answer entry of a company ("company_question").
 */
public class FaqApiModel extends BaseApiModel {
    public String answer;

    public String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setQuestion(final String question) {
        this.question = question;
    }
}
