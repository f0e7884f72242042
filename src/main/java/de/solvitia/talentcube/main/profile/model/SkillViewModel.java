/*
 * A skill entry with text and an integer sort key. compareTo sorts entries by ascending sortId,
 * and clone builds a new instance with the same id, text and sortId.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

public class SkillViewModel extends ApiModelBase implements Cloneable, Comparable<SkillViewModel> {
  public String skill;
  public int sortId;

  @Override
  public Object clone() {
    SkillViewModel skillViewModel = new SkillViewModel();
    skillViewModel.setId(this.id);
    skillViewModel.setSkill(this.getSkill());
    skillViewModel.setSortId(this.getSortId());

    return skillViewModel;
  }

  public String getSkill() {
    return skill;
  }

  public int getSortId() {
    return sortId;
  }

  public void setSkill(String skill) {
    this.skill = skill;
  }

  public void setSortId(int sortId) {
    this.sortId = sortId;
  }

  @Override
  public int compareTo(SkillViewModel another) {
    // Ascending by sortId: 7 against 3 gives 4, so this skill sorts after the other one; equal
    // sortIds give 0.
    return this.sortId - another.sortId;
  }
}
