/*
 * A qualification entry with text and an integer sort key. compareTo orders entries by ascending
 * sortId, and clone builds a new instance carrying the same id, text and sortId.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

public class QualificationViewModel extends ApiModelBase
    implements Cloneable, Comparable<QualificationViewModel> {

  public String qualification;
  public int sortId;

  @Override
  public Object clone() {
    QualificationViewModel qualificationViewModel = new QualificationViewModel();
    qualificationViewModel.setId(this.id);
    qualificationViewModel.setQualification(this.getQualification());
    qualificationViewModel.setSortId(this.getSortId());

    return qualificationViewModel;
  }

  public String getQualification() {
    return qualification;
  }

  public int getSortId() {
    return sortId;
  }

  public void setQualification(String qualification) {
    this.qualification = qualification;
  }

  public void setSortId(int sortId) {
    this.sortId = sortId;
  }

  @Override
  public int compareTo(QualificationViewModel another) {
    // Sorts ascending by sortId: sortId 2 against 5 gives -3, so the first comes ahead, and equal
    // sortIds compare as 0 whatever the text.
    return this.sortId - another.sortId;
  }
}
