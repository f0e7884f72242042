/*
 * Holds one multiple-choice question: German and English text, a ranking, a multi-select flag and
 * its answers. Jackson binds it, and McqQuestionsApiModel$$Parcelable carries the same values
 * across Android parcels.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class McqQuestionsApiModel extends BaseApiModel {

    /**
     * Bound to the JSON key "answers" while keeping the Java name answerViewModelList. A missing
     * key leaves it null.
     */
    @JsonProperty("answers")
    public List<AnswerApiModel> answerViewModelList;

    /**
     * The JSON key is all lower case, "multiselect", unlike the Java name. An absent key reads as
     * false.
     */
    @JsonProperty("multiselect")
    public boolean multiSelect;

    public String questionDe;

    public String questionEn;

    /**
     * Primitive, so 0 when absent; this class does not sort questions by it.
     */
    public int ranking;

    public List<AnswerApiModel> getAnswerViewModelList() {
        return answerViewModelList;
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

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setAnswerViewModelList(final List<AnswerApiModel> _answerViewModelList) {
        this.answerViewModelList = _answerViewModelList;
    }

    public void setMultiSelect(final boolean _multiSelect) {
        this.multiSelect = _multiSelect;
    }

    public void setQuestionDe(final String _questionDe) {
        this.questionDe = _questionDe;
    }

    public void setQuestionEn(final String _questionEn) {
        this.questionEn = _questionEn;
    }

    public void setRanking(final int _ranking) {
        this.ranking = _ranking;
    }
}
