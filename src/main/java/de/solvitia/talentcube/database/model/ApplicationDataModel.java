/*
 * Holds a job application together with its attached data: company branding and feedback, job
 * identifiers, threeten LocalDateTime stamps per review step, boolean flags, nullable Integer
 * process counters, and the Status and ReviewStatus enums. Five related lists (documents, Mcq,
 * text and video questions, contact persons) are cached fields. Their getters fill them through
 * the inherited getForeignList, each keyed on the application_id property of the matching _Table
 * class. Every other member is a plain getter or setter that stores and returns the field as
 * given.
 */
package de.solvitia.talentcube.database.model;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ApplicationDataModel extends BaseDataModel {
    public Status status;
    public String companyFeedback;
    public String companyFeedback2;
    /**
     * These five lists start null and are filled lazily by their getters; an empty list also
     * counts as not loaded.
     */
    public List<ApplicationDocumentDataModel> documents;
    public List<McqQuestionDataModel> dataListMcq;
    public List<TextQuestionDataModel> dataListText;
    public List<VideoQuestionDataModel> dataListVideo;
    public List<ContactPersonDataModel> dataListContactPerson;
    public String companyLogo;
    public String companyHeader;
    public String companyName;
    public String jobCode;
    public String jobName;
    public LocalDateTime dateCreated;
    public LocalDateTime dateReceived;
    public LocalDateTime dateInProgress;
    public LocalDateTime dateInterested;
    public LocalDateTime dateHired;
    public LocalDateTime dateDeclined;
    /**
     * Primitive flags default to false and can never be null, unlike the Integer counters below.
     */
    public boolean cvRelevant;
    public boolean talentpool;
    public boolean testimonial;
    public String jobAdId;
    public String profileType;
    public String companyColor;
    public String region;
    /**
     * Integer rather than int, so an unset counter is null; unboxing it, as in int n =
     * getMcQuestionProcess(), throws NullPointerException.
     */
    public Integer mcQuestionProcess;
    public Integer textQuestionProcess;
    public Integer videoQuestionProcess;
    public boolean anonymous;
    public boolean anonymousMixpanel;

    public String getCompanyColor() {
        return companyColor;
    }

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

    public List<ContactPersonDataModel> getDataListContactPerson() {
        // Null or empty triggers the lookup by application_id, so an application with no contact
        // persons queries again on every call.
        if (dataListContactPerson == null || dataListContactPerson.isEmpty()) {
            dataListContactPerson = getForeignList(ContactPersonDataModel.class, ContactPersonDataModel_Table.application_id);
        }
        return dataListContactPerson;
    }

    public List<McqQuestionDataModel> getDataListMcq() {
        // Same lazy pattern as the other list getters; an empty list given to setDataListMcq is
        // overwritten on the next call.
        if (dataListMcq == null || dataListMcq.isEmpty()) {
            dataListMcq = getForeignList(McqQuestionDataModel.class, McqQuestionDataModel_Table.application_id);
        }
        return dataListMcq;
    }

    public List<TextQuestionDataModel> getDataListText() {
        // Text questions are loaded the same way, keyed on
        // TextQuestionDataModel_Table.application_id.
        if (dataListText == null || dataListText.isEmpty()) {
            dataListText = getForeignList(TextQuestionDataModel.class, TextQuestionDataModel_Table.application_id);
        }
        return dataListText;
    }

    public List<VideoQuestionDataModel> getDataListVideo() {
        // Video questions are loaded the same way, keyed on
        // VideoQuestionDataModel_Table.application_id.
        if (dataListVideo == null || dataListVideo.isEmpty()) {
            dataListVideo = getForeignList(VideoQuestionDataModel.class, VideoQuestionDataModel_Table.application_id);
        }
        return dataListVideo;
    }

    public LocalDateTime getDateCreated() {
        return dateCreated;
    }

    public LocalDateTime getDateDeclined() {
        return dateDeclined;
    }

    public LocalDateTime getDateHired() {
        return dateHired;
    }

    public LocalDateTime getDateInProgress() {
        return dateInProgress;
    }

    public LocalDateTime getDateInterested() {
        return dateInterested;
    }

    public LocalDateTime getDateReceived() {
        return dateReceived;
    }

    public List<ApplicationDocumentDataModel> getDocuments() {
        // Documents use the same lookup key as in ApplicatioNewDataModel,
        // ApplicationDocumentDataModel_Table.application_id.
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

    public Integer getMcQuestionProcess() {
        return mcQuestionProcess;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getRegion() {
        return region;
    }

    public ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public Status getStatus() {
        return status;
    }

    public Integer getTextQuestionProcess() {
        return textQuestionProcess;
    }

    public Integer getVideoQuestionProcess() {
        return videoQuestionProcess;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isAnonymousMixpanel() {
        return anonymousMixpanel;
    }

    public boolean isCvRelevant() {
        return cvRelevant;
    }

    public boolean isTalentpool() {
        return talentpool;
    }

    public boolean isTestimonial() {
        return testimonial;
    }

    /**
     * Declared among the methods; placement has no effect, and it still defaults to null.
     */
    public ReviewStatus reviewStatus;

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnonymousMixpanel(boolean anonymousMixpanel) {
        this.anonymousMixpanel = anonymousMixpanel;
    }

    public void setCompanyColor(String companyColor) {
        this.companyColor = companyColor;
    }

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

    public void setCvRelevant(boolean cvRelevant) {
        this.cvRelevant = cvRelevant;
    }

    /**
     * A non-empty list set here is returned as is by the getter, with no lookup, until it is
     * replaced by null or an empty list.
     */
    public void setDataListContactPerson(List<ContactPersonDataModel> dataListContactPerson) {
        this.dataListContactPerson = dataListContactPerson;
    }

    public void setDataListMcq(List<McqQuestionDataModel> dataListMcq) {
        this.dataListMcq = dataListMcq;
    }

    public void setDataListText(List<TextQuestionDataModel> dataListText) {
        this.dataListText = dataListText;
    }

    public void setDataListVideo(List<VideoQuestionDataModel> dataListVideo) {
        this.dataListVideo = dataListVideo;
    }

    public void setDateCreated(LocalDateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateDeclined(LocalDateTime dateDeclined) {
        this.dateDeclined = dateDeclined;
    }

    public void setDateHired(LocalDateTime dateHired) {
        this.dateHired = dateHired;
    }

    public void setDateInProgress(LocalDateTime dateInProgress) {
        this.dateInProgress = dateInProgress;
    }

    public void setDateInterested(LocalDateTime dateInterested) {
        this.dateInterested = dateInterested;
    }

    public void setDateReceived(LocalDateTime dateReceived) {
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

    public void setMcQuestionProcess(Integer mcQuestionProcess) {
        this.mcQuestionProcess = mcQuestionProcess;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReviewStatus(ReviewStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTalentpool(boolean talentpool) {
        this.talentpool = talentpool;
    }

    public void setTestimonial(boolean testimonial) {
        this.testimonial = testimonial;
    }

    public void setTextQuestionProcess(Integer textQuestionProcess) {
        this.textQuestionProcess = textQuestionProcess;
    }

    public void setVideoQuestionProcess(Integer videoQuestionProcess) {
        this.videoQuestionProcess = videoQuestionProcess;
    }

    /**
     * Same six constants as ApplicatioNewDataModel.ReviewStatus but a separate type, so values
     * cannot be assigned across the two classes without converting by name.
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
     * Fourteen constants mixing upper-case and camel-case names. valueOf and name matching are
     * case-sensitive, so COMPLETED and Completed are different values here, and so are EMPTY in
     * ReviewStatus and Empty in this enum.
     */
    public enum Status {
        ENTERED,
        Q1_ANSWERED,
        Q2_ANSWERED,
        Q3_ANSWERED,
        COMPLETED,
        /**
         * From CubeEntered on, the constants come as Started and Completed pairs for the Video, MC
         * and Text parts, followed by Completed and Empty.
         */
        CubeEntered,
        VideoStarted,
        VideoCompleted,
        MCStarted,
        MCCompleted,
        TextStarted,
        TextCompleted,
        Completed,
        Empty
    }
}
