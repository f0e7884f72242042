/*
 * Describes one education entry on top of TimelineEntry, adding degree, field of studies, final
 * grade and an int named hex. Its dates, title, location, current flag and id come from the parent
 * class. The final grade is kept as a string, so no number format is enforced.
 */
package de.solvitia.talentcube.main.profile.model;

import app.profile.di.model.TimelineEntry;

public class EducationViewModel extends TimelineEntry {
    public String degree;
    public String fieldOfStudies;
    public String finalGrade;
    public int hex;

    public String getDegree() {
        return degree;
    }

    public String getFieldOfStudies() {
        return fieldOfStudies;
    }

    public String getFinalGrade() {
        return finalGrade;
    }

    public int getHex() {
        return hex;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setFieldOfStudies(String fieldOfStudies) {
        this.fieldOfStudies = fieldOfStudies;
    }

    public void setFinalGrade(String finalGrade) {
        this.finalGrade = finalGrade;
    }

    public void setHex(int hex) {
        this.hex = hex;
    }
}
