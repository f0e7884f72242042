/*
 * Holds one multiple-choice question: question text in two fields, up to five answer texts, a
 * ranking, status and category enums, a multi-select flag and a link to an application. It extends
 * BaseDataModel, which supplies id, and together with mcqApiKey that id forms the row key used by
 * McqQuestionDataModel_Table. Fields are public, and each accessor only reads or writes one field
 * with no checks, so the table adapter and callers can use either route.
 */
package de.solvitia.talentcube.database.model;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

public class McqQuestionDataModel extends BaseDataModel {
    /**
     * Stored in its own column. It is not part of the primary key and is not tied to any table by
     * the creation query.
     */
    public long mcqForeign;

    /**
     * Second half of the composite key (id, mcqApiKey). Two objects with the same id but different
     * mcqApiKey values are distinct rows.
     */
    public long mcqApiKey;

    public int ranking;

    public String questionDe;

    public String questionEn;

    /**
     * Persisted by enum constant name. A stored name that no longer matches a constant loads back
     * as null.
     */
    public ItemStatus status;

    public QuestionType category;

    /**
     * Saved as 1 or 0; a null column loads as false.
     */
    public boolean multiSelect;

    public String answerModelOne;

    public String answerModelTwo;

    public String answerModelThree;

    public String answerModelFourth;

    public String answerModelFifth;

    /**
     * Only its id is written, as application_id. On load, the adapter creates a fresh
     * ApplicationDataModel holding just that id.
     */
    public ApplicationDataModel application;

    /**
     * No-argument constructor used by McqQuestionDataModel_Table.newInstance.
     */
    public McqQuestionDataModel() {

    }

    public long getMcqForeign() {
        return mcqForeign;
    }

    public void setMcqForeign(long mcqForeign) {
        this.mcqForeign = mcqForeign;
    }

    public long getMcqApiKey() {
        return mcqApiKey;
    }

    public void setMcqApiKey(long mcqApiKey) {
        this.mcqApiKey = mcqApiKey;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getQuestionDe() {
        return questionDe;
    }

    public void setQuestionDe(String questionDe) {
        this.questionDe = questionDe;
    }

    public String getQuestionEn() {
        return questionEn;
    }

    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    public ItemStatus getStatus() {
        return status;
    }

    public void setStatus(ItemStatus status) {
        this.status = status;
    }

    public QuestionType getCategory() {
        return category;
    }

    public void setCategory(QuestionType category) {
        this.category = category;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public String getAnswerModelOne() {
        return answerModelOne;
    }

    public void setAnswerModelOne(String answerModelOne) {
        this.answerModelOne = answerModelOne;
    }

    public String getAnswerModelTwo() {
        return answerModelTwo;
    }

    public void setAnswerModelTwo(String answerModelTwo) {
        this.answerModelTwo = answerModelTwo;
    }

    public String getAnswerModelThree() {
        return answerModelThree;
    }

    public void setAnswerModelThree(String answerModelThree) {
        this.answerModelThree = answerModelThree;
    }

    public String getAnswerModelFourth() {
        return answerModelFourth;
    }

    public void setAnswerModelFourth(String answerModelFourth) {
        this.answerModelFourth = answerModelFourth;
    }

    public String getAnswerModelFifth() {
        return answerModelFifth;
    }

    public void setAnswerModelFifth(String answerModelFifth) {
        this.answerModelFifth = answerModelFifth;
    }

    public ApplicationDataModel getApplication() {
        return application;
    }

    public void setApplication(ApplicationDataModel application) {
        this.application = application;
    }
}
