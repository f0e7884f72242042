/*
 * Holds one interview question as public fields, with getters for all of them and setters only for
 * completion and status. The no-argument constructor leaves every field null; the parcel reader
 * needs it to create an instance before setting fields by name. The six-argument constructor fills
 * everything at once.
 */
package de.solvitia.talentcube.main.newapplication.model;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

public class InterviewQuestionsViewModel {

    public String questionId;
    public String questionNumber;
    public String question;
    public ItemStatus questionStatus;
    public QuestionType questionCategory;
    /**
     * Boxed so it can be null. The parcel form keeps that null distinct from false.
     */
    public Boolean isComplete;

    public InterviewQuestionsViewModel() {
    }

    public Boolean getComplete() {
        return isComplete;
    }

    public String getQuestion() {
        return question;
    }

    public QuestionType getQuestionCategory() {
        return questionCategory;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public ItemStatus getQuestionStatus() {
        return questionStatus;
    }

    public void setComplete(Boolean complete) {
        isComplete = complete;
    }

    public void setQuestionStatus(ItemStatus questionStatus) {
        this.questionStatus = questionStatus;
    }

    /**
     * Arguments come in a different order than the fields are declared: questionId,
     * questionNumber, question, then isComplete, status and category. The first three are all
     * Strings, so swapped arguments still compile.
     */
    public InterviewQuestionsViewModel(String questionId, String questionNumber, String question, Boolean isComplete, ItemStatus questionStatus, QuestionType questionCategory) {
        this.questionId = questionId;
        this.isComplete = isComplete;
        this.question = question;
        this.questionNumber = questionNumber;
        this.questionStatus = questionStatus;
        this.questionCategory = questionCategory;
    }

}
