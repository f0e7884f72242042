/*
 * Holds one education entry for Jackson: school, degree, field of study, grade, location, begin
 * and end dates, and a flag for an ongoing entry. Every value is a public field with plain
 * accessors and no validation. An end date before the begin date, or an end date on a current
 * entry, is stored as given.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDate;

/**
 * Education data used by the API.
 */
public class EducationApiModel extends BaseApiModel {

    public LocalDate beginDate;

    /**
     * The JSON key is "is_current". The getter isCurrent has the implicit name current, so Jackson
     * joins it with this field and writes the same key. A missing key leaves the flag false.
     */
    @JsonProperty("is_current")
    public boolean current;

    public String degree;

    public LocalDate endDate;

    public String fieldOfStudy;

    /**
     * Text, so grades in any notation pass through unparsed.
     */
    public String finalGrade;

    public String location;

    public String schoolName;

    public LocalDate getBeginDate() {
        return beginDate;
    }

    public String getDegree() {
        return degree;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    public String getFinalGrade() {
        return finalGrade;
    }

    public String getLocation() {
        return location;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setBeginDate(final LocalDate _beginDate) {
        this.beginDate = _beginDate;
    }

    public void setCurrent(final boolean _current) {
        this.current = _current;
    }

    public void setDegree(final String _degree) {
        this.degree = _degree;
    }

    public void setEndDate(final LocalDate _endDate) {
        this.endDate = _endDate;
    }

    public  void setFieldOfStudy(final String _fieldOfStudy) {
        this.fieldOfStudy = _fieldOfStudy;
    }

    public void setFinalGrade(final String _finalGrade) {
        this.finalGrade = _finalGrade;
    }

    public void setLocation(final String _location) {
        this.location = _location;
    }

    public void setSchoolName(final String _schoolName) {
        this.schoolName = _schoolName;
    }
}
