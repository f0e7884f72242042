/*
 * Extends TimelineEntry with three strings for a work entry: department, task description and
 * position. Its parcel wrapper writes these through the getters and writes the inherited title,
 * location, dates and current flag directly.
 */
package de.solvitia.talentcube.main.profile.model;

import app.profile.di.model.TimelineEntry;

public class WorkExperienceViewModel extends TimelineEntry {

  public String department;
  public String descriptionOfTasks;
  public String position;

  public String getDepartment() {
    return department;
  }

  public String getDescriptionOfTasks() {
    return descriptionOfTasks;
  }

  public String getPosition() {
    return position;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setDescriptionOfTasks(String descriptionOfTasks) {
    this.descriptionOfTasks = descriptionOfTasks;
  }

  public void setPosition(String position) {
    this.position = position;
  }
}
