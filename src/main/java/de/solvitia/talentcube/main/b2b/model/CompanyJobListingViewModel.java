/*
 * Holds one job listing: title, career page URL, job code, location, job type and a noApplBtn
 * flag, each with a plain getter and setter. The fields are public, so the Parcelable wrapper
 * reads and assigns them directly. The listing's id comes from ApiModelBase.
 */
package de.solvitia.talentcube.main.b2b.model;

import app.common.model.ApiModelBase;

public class CompanyJobListingViewModel extends ApiModelBase {

    public String jobTitle;
    public String careerPageUrl;
    public String jobcode;
    public String location;
    /**
     * Defaults to false and is parceled as 1 or 0.
     */
    public boolean noApplBtn;
    public String jobType;

    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * The parameter is named title but sets jobTitle.
     */
    public void setJobTitle(String title) {
        this.jobTitle = title;
    }

    public String getCareerPageUrl() {
        return careerPageUrl;
    }

    public void setCareerPageUrl(String careerPageUrl) {
        this.careerPageUrl = careerPageUrl;
    }

    public String getJobcode() {
        return jobcode;
    }

    public void setJobcode(String jobcode) {
        this.jobcode = jobcode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isNoApplBtn() {
        return noApplBtn;
    }

    public void setNoApplBtn(boolean noApplBtn) {
        this.noApplBtn = noApplBtn;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
