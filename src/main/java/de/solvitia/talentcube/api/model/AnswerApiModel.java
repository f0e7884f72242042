/*
 * Holds one answer's German and English text plus a selected flag; each getter and setter reads or
 * writes its public field directly, and the id used by the parcel wrapper is inherited from
 * BaseApiModel.
 */
package de.solvitia.talentcube.api.model;

public class AnswerApiModel extends BaseApiModel {
    public String answerDe;
    public String answerEn;
    public boolean selected;

    public String getAnswerDe() {
        return answerDe;
    }

    public String getAnswerEn() {
        return answerEn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnswerDe(String answerDe) {
        this.answerDe = answerDe;
    }

    public void setAnswerEn(String answerEn) {
        this.answerEn = answerEn;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
