/*
 * Shared fields for interview question rows: a question id, two question texts, a QuestionType
 * category, a ranking and an ItemStatus, on top of the inherited id. The accessors only read and
 * write these fields and apply no checks, so nulls and any int values pass through unchanged.
 */
package de.solvitia.talentcube.database.model;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

public class BaseInterviewDataModel extends BaseDataModel {
    public QuestionType category;
    /**
     * Kept apart from the inherited id, which serves as the row key.
     */
    public int interviewQuestionId;
    public String questionDe;
    public String questionEn;
    public int ranking;
    public ItemStatus status;

    public QuestionType getCategory() {
        return category;
    }

    public int getInterviewQuestionId() {
        return interviewQuestionId;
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

    public ItemStatus getStatus() {
        return status;
    }

    public void setCategory(QuestionType category) {
        this.category = category;
    }

    public void setInterviewQuestionId(int interviewQuestionId) {
        this.interviewQuestionId = interviewQuestionId;
    }

    public void setQuestionDe(String questionDe) {
        this.questionDe = questionDe;
    }

    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setStatus(ItemStatus status) {
        this.status = status;
    }
}
