/*
 * Carries one job listing of a company as five plain strings, each reachable as a public field or
 * through its getter and setter. None of them has @JsonProperty, so their JSON keys follow the
 * mapper's derived names.
 */
package de.solvitia.talentcube.api.model;

public class CompanyJobListingApiModel extends BaseApiModel {

    public String careerPageUrl;

    public String jobTitle;

    public String jobType;

    /**
     * The lower-case c is kept in the accessor names getJobcode and setJobcode, so the derived
     * property name is jobcode.
     */
    public String jobcode;

    public String location;

    public String getCareerPageUrl() {
        return careerPageUrl;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobType() {
        return jobType;
    }

    public String getJobcode() {
        return jobcode;
    }

    public String getLocation() {
        return location;
    }

    public void setCareerPageUrl(final String _careerPageUrl) {
        this.careerPageUrl = _careerPageUrl;
    }

    public void setJobTitle(final String _jobTitle) {
        this.jobTitle = _jobTitle;
    }

    public void setJobType(final String _jobType) {
        this.jobType = _jobType;
    }

    public void setJobcode(final String _jobcode) {
        this.jobcode = _jobcode;
    }

    public void setLocation(final String _location) {
        this.location = _location;
    }
}
