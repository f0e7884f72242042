/*
 * Pairs a text answer with the numeric id of its question; the empty constructor suits a mapper
 * and the other fills both fields at once.
 */
package de.solvitia.talentcube.api.request;

/**
 * One text answer in the "text_questions" list of an application update.
 */
public class UpdateTextQuestionsRequest {
    public String answer;

    /**
     * Primitive long, so an unset question id reads as 0 rather than null.
     */
    public long textQuestionId;

    public UpdateTextQuestionsRequest() {
    }

    public UpdateTextQuestionsRequest(long textQuestionId, String answer) {
        this.textQuestionId = textQuestionId;
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public long getTextQuestionId() {
        return textQuestionId;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setTextQuestionId(final long textQuestionId) {
        this.textQuestionId = textQuestionId;
    }
}
