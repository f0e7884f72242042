/*
 * Holds one job application with company name, logo, header and two feedback texts, job
 * identifiers, Joda DateTime stamps for each review step, and the Status and ReviewStatus enums.
 * Most fields are public, with getters and setters that store and return the value exactly as
 * given. The exception is documents, which getDocuments fills on demand by calling the inherited
 * getForeignList with ApplicationDocumentDataModel_Table.application_id.
 */
package de.solvitia.talentcube.database.model;

import java.util.List;

import org.joda.time.DateTime;

public class ApplicatioNewDataModel extends BaseDataModel {
    public String companyFeedback;
    public String companyFeedback2;
    /**
     * Cached document list; null or empty counts as not yet loaded, see getDocuments.
     */
    public List<ApplicationDocumentDataModel> documents;
    public String companyLogo;
    public String companyHeader;
    public String companyName;
    public String jobCode;
    public String jobName;
    /**
     * There is one timestamp per review stage; nothing in this class sets them from reviewStatus,
     * so callers keep the two consistent.
     */
    public DateTime dateCreated;
    public DateTime dateReceived;
    public DateTime dateInProgress;
    public DateTime dateInterested;
    public DateTime dateHired;
    public DateTime dateDeclined;
    public String jobAdId;
    public String profileType;
    public Status status;

    public String getCompanyFeedback() {
        return companyFeedback;
    }

    public String getCompanyFeedback2() {
        return companyFeedback2;
    }

    public String getCompanyHeader() {
        return companyHeader;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public DateTime getDateDeclined() {
        return dateDeclined;
    }

    public DateTime getDateHired() {
        return dateHired;
    }

    public DateTime getDateInProgress() {
        return dateInProgress;
    }

    public DateTime getDateInterested() {
        return dateInterested;
    }

    public DateTime getDateReceived() {
        return dateReceived;
    }

    public List<ApplicationDocumentDataModel> getDocuments() {
        // Both null and empty trigger the lookup. A list that stays empty is fetched again on
        // every call, and an empty list passed to setDocuments is replaced on the next read.
        if (documents == null || documents.isEmpty()) {
            documents = getForeignList(ApplicationDocumentDataModel.class, ApplicationDocumentDataModel_Table.application_id);
        }
        return documents;
    }

    public String getJobAdId() {
        return jobAdId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getProfileType() {
        return profileType;
    }

    public ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Declared after the getters, but field position has no effect on initialization; it starts
     * null like the other object fields.
     */
    public ReviewStatus reviewStatus;

    public void setCompanyFeedback(String companyFeedback) {
        this.companyFeedback = companyFeedback;
    }

    public void setCompanyFeedback2(String companyFeedback2) {
        this.companyFeedback2 = companyFeedback2;
    }

    public void setCompanyHeader(String companyHeader) {
        this.companyHeader = companyHeader;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateDeclined(DateTime dateDeclined) {
        this.dateDeclined = dateDeclined;
    }

    public void setDateHired(DateTime dateHired) {
        this.dateHired = dateHired;
    }

    public void setDateInProgress(DateTime dateInProgress) {
        this.dateInProgress = dateInProgress;
    }

    public void setDateInterested(DateTime dateInterested) {
        this.dateInterested = dateInterested;
    }

    public void setDateReceived(DateTime dateReceived) {
        this.dateReceived = dateReceived;
    }

    public void setDocuments(List<ApplicationDocumentDataModel> documents) {
        this.documents = documents;
    }

    public void setJobAdId(String jobAdId) {
        this.jobAdId = jobAdId;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setReviewStatus(ReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Six constants; EMPTY is a value of its own and is distinct from a null reviewStatus.
     */
    public enum ReviewStatus {
        RECEIVED,
        IN_PROGRESS,
        INTERESTED,
        HIRED,
        DECLINED,
        EMPTY
    }

    /**
     * Five constants in the ordinal order ENTERED, Q1_ANSWERED, Q2_ANSWERED, Q3_ANSWERED,
     * COMPLETED; reordering them changes any comparison or storage based on ordinals.
     */
    public enum Status {
        ENTERED,
        Q1_ANSWERED,
        Q2_ANSWERED,
        Q3_ANSWERED,
        COMPLETED
    }
}
