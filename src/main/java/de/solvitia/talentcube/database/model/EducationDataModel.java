package de.solvitia.talentcube.database.model;

/**
 * Profile entry that adds education details to the fields it inherits. Degree, field of studies
 * and final grade are all free text, so a grade is kept exactly as entered and is never parsed as
 * a number.
 */
public class EducationDataModel extends AbstractProfileInformationDataModel {

    public String degree;
    public String fieldOfStudies;
    public String finalGrade;

    /**
     * Gets degree.
     *
     * @return Value of degree.
     */
    public String getDegree() {
        return degree;
    }

    /**
     * Gets field of studies.
     *
     * @return Value of field of studies.
     */
    public String getFieldOfStudies() {
        return fieldOfStudies;
    }

    /**
     * Gets final grade.
     *
     * @return Value of final grade.
     */
    public String getFinalGrade() {
        return finalGrade;
    }

    /**
     * Sets new degree.
     *
     * @param degree New value of degree.
     */
    public void setDegree(String degree) {
        this.degree = degree;
    }

    /**
     * Sets new field of studies.
     *
     * @param fieldOfStudies New value of field of studies.
     */
    public void setFieldOfStudies(String fieldOfStudies) {
        this.fieldOfStudies = fieldOfStudies;
    }

    /**
     * Sets new final grade.
     *
     * @param finalGrade New value of final grade.
     */
    public void setFinalGrade(String finalGrade) {
        this.finalGrade = finalGrade;
    }
}
