/*
 * Carries six text values on top of BaseDataModel: a host, two URL strings, a company, a job name
 * and a recruiter mail. Fields are public, and each accessor reads or writes one field with no
 * checks, so null or empty values pass through unchanged.
 */
package de.solvitia.talentcube.database.model;

public class MyDeepLinkModel extends BaseDataModel {
    public String host;
    public String jobPostingURL;
    public String careerPageURL;
    public String company;
    public String jobname;
    public String recruiterMail;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getJobPostingURL() {
        return jobPostingURL;
    }

    public void setJobPostingURL(String jobPostingURL) {
        this.jobPostingURL = jobPostingURL;
    }

    public String getCareerPageURL() {
        return careerPageURL;
    }

    public void setCareerPageURL(String careerPageURL) {
        this.careerPageURL = careerPageURL;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getRecruiterMail() {
        return recruiterMail;
    }

    public void setRecruiterMail(String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }
}
