/*
 * Holds one text question with questionDe and questionEn texts, an answer, a ranking and a numeric
 * textQuestionId. TextQuestionsApiModel$$Parcelable reaches these fields by their exact names as
 * strings, so renaming one means updating those strings too.
 */
package de.solvitia.talentcube.api.model;

/**
 * Pojo class for text questions api
 */
public class TextQuestionsApiModel extends BaseApiModel {

    public long textQuestionId;
    public String answer;
    public String questionDe;
    public int ranking;
    public String questionEn;

    public String getAnswer() {
        return answer;
    }

    public String getQuestionDe() {
        return questionDe;
    }

    public String getQuestionEn() {
        return questionEn;
    }

    public int getRanking() {
        return ranking;
    }

    public long getTextQuestionId() {
        return textQuestionId;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setQuestionDe(final String questionDe) {
        this.questionDe = questionDe;
    }

    public void setQuestionEn(final String questionEn) {
        this.questionEn = questionEn;
    }

    public void setRanking(final int ranking) {
        this.ranking = ranking;
    }

    public void setTextQuestionId(final long textQuestionId) {
        this.textQuestionId = textQuestionId;
    }
}
