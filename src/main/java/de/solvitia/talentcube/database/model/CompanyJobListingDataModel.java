/*
 * Holds one job listing (title, location, career page link, type and code) and a reference to the
 * owning company, which is read and written through the CompanyChildDataModel accessors.
 */
package de.solvitia.talentcube.database.model;

/**
 * Company job listing.
 */
public class CompanyJobListingDataModel extends BaseDataModel implements CompanyChildDataModel {
    public String jobTitle;

    public String location;

    public String careerPageUrl;

    public String jobType;

    public String jobcode;

    /**
     * Back reference to the owning company. When CompanyJobListingDataModel_Table.loadFromCursor
     * fills it, only the company's id is set, and a null here is written to the database as a NULL
     * company_id.
     */
    public CompanyDataModel company;

    public String getCareerPageUrl() {
        return careerPageUrl;
    }

    @Override
    public CompanyDataModel getCompany() {
        return company;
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

    public void setCareerPageUrl(String careerPageUrl) {
        this.careerPageUrl = careerPageUrl;
    }

    @Override
    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setJobcode(String jobcode) {
        this.jobcode = jobcode;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
