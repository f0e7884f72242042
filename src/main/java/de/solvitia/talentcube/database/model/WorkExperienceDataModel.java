/*
 * Holds a work experience entry's position, department and task description as public fields with
 * plain getters and setters, on top of AbstractProfileInformationDataModel;
 * WorkExperienceDataModel_Table reads and writes these fields directly.
 */
package de.solvitia.talentcube.database.model;

/**
 * Description: Entity class that stores info about work experiences
 */

public class WorkExperienceDataModel extends AbstractProfileInformationDataModel {
    public String position;
    public String department;
    public String descriptionOfTasks;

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
