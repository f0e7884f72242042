/*
 * Holds one job of the profile as the JSON mapper fills it: dates as threeten LocalDate values,
 * the current flag under its own key, and the other fields as free text.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import org.threeten.bp.LocalDate;

/**
 * Work experience data used by the API. name holds the employer and title the position.
 */
public class WorkExperienceApiModel extends BaseApiModel {
    /**
     * Either date stays null when absent, and nothing here checks that beginDate comes before
     * endDate.
     */
    public LocalDate beginDate;

    /**
     * The JSON key is "is_current", as for EducationApiModel. It stays false when absent.
     */
    @JsonProperty("is_current")
    public boolean current;

    /**
     * department, description and location are optional free text; null passes through every
     * setter unchanged.
     */
    public String department;

    public String description;

    /**
     * Nothing ties endDate to current: a job marked current can still hold an end date, and one
     * not current can lack it.
     */
    public LocalDate endDate;

    public String location;

    public String name;

    public String title;

    public LocalDate getBeginDate() {
        return beginDate;
    }

    public boolean isCurrent() {
        return current;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setBeginDate(final LocalDate beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurrent(final boolean current) {
        this.current = current;
    }

    public void setDepartment(final String department) {
        this.department = department;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEndDate(final LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
