/*
 * Holds the data of one initiative application: job, company, recruiter, career page, three
 * question ids, a status and three boolean flags. Each field has a plain getter and setter. The
 * fields are public so that the Parcelable wrapper can read and assign them directly. A long id,
 * also parceled, comes from ApiModelBase.
 */
package de.solvitia.talentcube.main.b2b.model;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.model.ApiModelBase;

public class B2bInitiativeApplicationViewModel extends ApiModelBase {

    public String jobName;

    public String companyLogo;

    public String companyName;

    /**
     * The three question ids are independent strings, and nothing here checks whether they are set
     * or distinct.
     */
    public String questionId1;

    public String questionId2;

    public String questionId3;

    public String jobPosting;

    public String recruiterMail;

    /**
     * A long that defaults to 0 when it is not set.
     */
    public long userId;

    public String jobId;

    public String companyId;

    public String careerPage;

    /**
     * May be null, and the Parcelable wrapper keeps a null status.
     */
    public ApplicationViewModel.ApplicationStatus status;

    /**
     * The three flags default to false. The wrapper parcels each of them as 1 or 0.
     */
    public boolean cv;
    public boolean document;
    public boolean english;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getQuestionId1() {
        return questionId1;
    }

    public void setQuestionId1(String questionId1) {
        this.questionId1 = questionId1;
    }

    public String getQuestionId2() {
        return questionId2;
    }

    public void setQuestionId2(String questionId2) {
        this.questionId2 = questionId2;
    }

    public String getQuestionId3() {
        return questionId3;
    }

    public void setQuestionId3(String questionId3) {
        this.questionId3 = questionId3;
    }

    public String getJobPosting() {
        return jobPosting;
    }

    public void setJobPosting(String jobPosting) {
        this.jobPosting = jobPosting;
    }

    public String getRecruiterMail() {
        return recruiterMail;
    }

    public void setRecruiterMail(String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isCv() {
        return cv;
    }

    public void setCv(boolean cv) {
        this.cv = cv;
    }

    public boolean isDocument() {
        return document;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public boolean isEnglish() {
        return english;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    public ApplicationViewModel.ApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(ApplicationViewModel.ApplicationStatus status) {
        this.status = status;
    }

    public String getCareerPage() {
        return careerPage;
    }

    public void setCareerPage(String careerPage) {
        this.careerPage = careerPage;
    }
}
