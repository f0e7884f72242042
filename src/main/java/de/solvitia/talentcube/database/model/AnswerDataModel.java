/*
 * One answer option of a multiple-choice question: its German and English text, its own key
 * answerpk, whether it is selected, and the question it belongs to. Apart from mcq, which has no
 * accessor here, the fields are reached through plain getters and setters.
 */
package de.solvitia.talentcube.database.model;

public class AnswerDataModel extends BaseDataModel {

    public long answerpk;

    public String answerDe;

    public String answerEn;

    public boolean isSelected;

    /**
     * Persisted by AnswerDataModel_Table as the two foreign-key columns mcq_id and mcq_mcqApiKey,
     * and null when the answer has no question.
     */
    public McqQuestionDataModel mcq;

    public String getAnswerDe() {
        return answerDe;
    }

    public String getAnswerEn() {
        return answerEn;
    }

    public long getAnswerpk() {
        return answerpk;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAnswerDe(String answerDe) {
        this.answerDe = answerDe;
    }

    public void setAnswerEn(String answerEn) {
        this.answerEn = answerEn;
    }

    public void setAnswerpk(long answerpk) {
        this.answerpk = answerpk;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
