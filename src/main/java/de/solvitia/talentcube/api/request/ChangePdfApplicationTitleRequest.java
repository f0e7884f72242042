/*
 * Bundles the id of a PDF application with its new name and job title; all three are plain strings
 * with public fields and setters, and nothing checks that any is filled.
 */
package de.solvitia.talentcube.api.request;

/**
 * Renames a PDF application. The id is sent as a string.
 */
public class ChangePdfApplicationTitleRequest {
    public String id;

    public String jobTitle;

    public String name;

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getName() {
        return name;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setJobTitle(final String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
