/*
 * Data holder for one answer option, with German and English texts, its answerPk key and two
 * flags, selected and afterSelection, each with a getter and setter. AnswerViewModel$$Parcelable
 * copies all of these plus the inherited id.
 */
package de.solvitia.talentcube.main.newapplication.model;

import app.common.model.ApiModelBase;

public class AnswerViewModel extends ApiModelBase {

  public String answerDe;
  public String answerEn;
  public long answerPk;
  /**
   * Both flags start false, also on instances that the parcel reader creates before overwriting
   * them from the parcel.
   */
  public boolean selected = false;
  public boolean afterSelection = false;

  public String getAnswerDe() {
    return answerDe;
  }

  public String getAnswerEn() {
    return answerEn;
  }

  public long getAnswerPk() {
    return answerPk;
  }

  public boolean isAfterSelection() {
    return afterSelection;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setAfterSelection(boolean afterSelection) {
    this.afterSelection = afterSelection;
  }

  public void setAnswerDe(String answerDe) {
    this.answerDe = answerDe;
  }

  public void setAnswerEn(String answerEn) {
    this.answerEn = answerEn;
  }

  public void setAnswerPk(long answerPk) {
    this.answerPk = answerPk;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
