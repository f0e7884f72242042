/*
 * Holds one application as read from and written to JSON: identifiers, company display fields,
 * review and progress status, per-stage timestamps, feedback texts and the video, text and
 * multiple-choice question lists. Jackson fills and writes the public fields, using the
 * @JsonProperty names where they are given. The getters and setters here, and the static methods
 * in ApplicationApiModel$$PackageHelper, read and write those same fields, so every route sees one
 * shared state. The nested Status and ReviewStatus enums fix how status strings map to constants,
 * with ReviewStatus falling back to EMPTY for strings it does not know.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Every field is a reference type, so a property missing from the JSON leaves its field null
 * rather than false or 0.
 */
public class ApplicationApiModel extends BaseApiModel {

    //region Properties
    public String applicationId;
    public String jobAdId;
    /**
     * Read from and written to the JSON key updated_at, not to a key named after the field.
     */
    @JsonProperty("updated_at")
    public LocalDateTime dateCreated;

    /**
     * Each stage date below has its own key (date_of_receipt, in_progress_date, interested_date,
     * hired_date, declined_date). Each stays null while the JSON lacks its key.
     */
    @JsonProperty("date_of_receipt")
    public LocalDateTime dateReceived;

    @JsonProperty("in_progress_date")
    public LocalDateTime dateInProgress;

    @JsonProperty("interested_date")
    public LocalDateTime dateInterested;

    @JsonProperty("hired_date")
    public LocalDateTime dateHired;
    @JsonProperty("declined_date")
    public LocalDateTime dateDeclined;

    public String jobName;
    public String cubeCode;
    public Status status;
    public String companyName;
    public String companyHeader;
    public String companyLogo;
    public String profileType;
    /**
     * This annotation binds to companyFeedback2 despite the blank line, so that field uses the key
     * company_feedback_2; companyFeedback below has no annotation.
     */
    @JsonProperty("company_feedback_2")

    public String companyFeedback2;
    public String companyFeedback;
    /**
     * Decoded through ReviewStatus.forValue, so an unrecognised string becomes EMPTY instead of
     * making deserialization fail.
     */
    public ReviewStatus reviewStatus;
    /**
     * Uses the key cv_relevant. isCvRelevant returns this same Boolean.
     */
    @JsonProperty("cv_relevant")
    public Boolean cvRelevant;
    /**
     * The three *_question_process annotations each sit above a blank line, yet each still applies
     * to the Integer field that follows it.
     */
    @JsonProperty("text_question_process")

    public Integer textQuestionProcess;
    @JsonProperty("mc_question_process")

    public Integer mcQuestionProcess;
    @JsonProperty("video_question_process")

    public Integer videoQuestionProcess;
    /**
     * int_anon and mixp_anon fill two separate flags, and nothing here keeps them in step.
     */
    @JsonProperty("int_anon")
    public Boolean anonymous;
    @JsonProperty("mixp_anon")
    public Boolean anonymousMixPanel;
    /**
     * Each question list keeps the object Jackson built or a setter passed in, and getters hand
     * out that same object.
     */
    @JsonProperty("video_questions")
    public List<VideoQuestionsApiModel> apiListVideos;
    @JsonProperty("text_questions")
    public List<TextQuestionsApiModel> apiListText;

    @JsonProperty("mc_questions")
    public List<McqQuestionsApiModel> apiListMcq;

    @JsonProperty("contact_person")
    public ContactPersonApiModel contactPerson;

    @JsonProperty("company_color")
    public String companyColor;
    /**
     * By default Jackson does not run a naming strategy over explicit names, so this annotation
     * fixes the key as talentpool.
     */
    @JsonProperty("talentpool")
    public Boolean talentpool;

    @JsonProperty("testimonial")
    public Boolean testimonial;
    //endregion

    //region Getters
    public Boolean getAnonymous() {
        // Getters return fields as stored, with no copies or defaults, so null passes straight
        // through.
        return anonymous;
    }

    public Boolean getAnonymousMixPanel() {
        return anonymousMixPanel;
    }

    /**
     * Returns the live list, so changes made through it show in this model.
     */
    public List<McqQuestionsApiModel> getApiListMcq() {
        return apiListMcq;
    }

    public List<TextQuestionsApiModel> getApiListText() {
        return apiListText;
    }

    public List<VideoQuestionsApiModel> getApiListVideos() {
        return apiListVideos;
    }

    public String getApplicationId() {
        return applicationId;
    }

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

    public ContactPersonApiModel getContactPerson() {
        return contactPerson;
    }

    public String getCubeCode() {
        return cubeCode;
    }

    public Boolean getCvRelevant() {
        return cvRelevant;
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

    public String getJobAdId() {
        return jobAdId;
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

    public ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public Status getStatus() {
        return status;
    }

    public Boolean getTalentpool() {
        return talentpool;
    }

    public Boolean getTestimonial() {
        return testimonial;
    }

    public Integer getTextQuestionProcess() {
        return textQuestionProcess;
    }

    public Integer getVideoQuestionProcess() {
        return videoQuestionProcess;
    }
    //endregion

    public Boolean isCvRelevant() {
        // Returns the same value as getCvRelevant, as a Boolean rather than a boolean. A caller
        // that unboxes it gets NullPointerException when the field is null.
        return cvRelevant;
    }

    //region Setters
    public void setAnonymous(Boolean anonymous) {
        // Setters assign without checks; passing null clears the value.
        this.anonymous = anonymous;
    }

    public void setAnonymousMixPanel(Boolean anonymousMixPanel) {
        this.anonymousMixPanel = anonymousMixPanel;
    }

    public void setApiListMcq(List<McqQuestionsApiModel> apiListMcq) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getApiListMcq.
        this.apiListMcq = apiListMcq;
    }

    public void setApiListText(List<TextQuestionsApiModel> apiListText) {
        this.apiListText = apiListText;
    }

    public void setApiListVideos(List<VideoQuestionsApiModel> apiListVideos) {
        this.apiListVideos = apiListVideos;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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

    public void setContactPerson(ContactPersonApiModel contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCubeCode(String cubeCode) {
        this.cubeCode = cubeCode;
    }

    public void setCvRelevant(Boolean cvRelevant) {
        this.cvRelevant = cvRelevant;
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

    public void setJobAdId(String jobAdId) {
        this.jobAdId = jobAdId;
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

    public void setReviewStatus(ReviewStatus reviewStatus) {
        // Accepts any constant, EMPTY included; the EMPTY fallback applies only when reading JSON
        // through forValue.
        this.reviewStatus = reviewStatus;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTalentpool(Boolean talentpool) {
        this.talentpool = talentpool;
    }

    public void setTestimonial(Boolean testimonial) {
        this.testimonial = testimonial;
    }

    public void setTextQuestionProcess(Integer textQuestionProcess) {
        this.textQuestionProcess = textQuestionProcess;
    }

    public void setVideoQuestionProcess(Integer videoQuestionProcess) {
        this.videoQuestionProcess = videoQuestionProcess;
    }
    //endregion

    //region Helper Enums

    public enum Status {
        @JsonProperty("CubeEntered")
        ENTERED,
        @JsonProperty("Q1Answered")
        Q1_ANSWERED,
        @JsonProperty("Q2Answered")
        Q2_ANSWERED,
        @JsonProperty("Q3Answered")
        Q3_ANSWERED,
        @JsonProperty("Completed")
        COMPLETED,
        @JsonProperty("Completed")
        CubeEntered,
        @JsonProperty("VideoStarted")
        VideoStarted,
        @JsonProperty("VideoCompleted")
        VideoCompleted,
        @JsonProperty("MCStarted")
        MCStarted,
        @JsonProperty("MCCompleted")
        MCCompleted,
        @JsonProperty("TextStarted")
        TextStarted,
        @JsonProperty("TextCompleted")
        TextCompleted,
        @JsonProperty("Completed")
        Completed,
        @JsonProperty("Empty")
        Empty,
        @JsonProperty("ended")
        Ended
    }

    /**
     * Each constant stores its exact JSON string in value. Matching is case-sensitive, so Received
     * maps to RECEIVED but received does not.
     */
    public enum ReviewStatus {
        RECEIVED("Received"),
        IN_PROGRESS("In_Progress"),
        INTERESTED("Interested"),
        HIRED("Hired"),
        DECLINED("Declined"),
        /**
         * EMPTY holds the empty string, so an empty input and any unknown input both decode to it,
         * and it serializes back as an empty string.
         */
        EMPTY("");

        /**
         * Set once per constant by the constructor, and read by forValue and value().
         */
        public final String value;

        ReviewStatus(String value) {
            this.value = value;
        }

        @JsonCreator
        public static ReviewStatus forValue(String value) {
            // Scans the constants in declaration order and returns the first whose value equals
            // the input. The values are all distinct, so the order never changes the result. For
            // example, In_Progress matches IN_PROGRESS on the second step.
            for (ReviewStatus status : ReviewStatus.values()) {
                // Calls equals on the constant's own string, never on the argument, so a null
                // input compares false for every constant and falls through to EMPTY.
                if (status.value().equals(value)) {
                    return status;
                }
            }

            // Fallback for null, unknown or differently cased input. For example, Hired matches
            // HIRED, but the input HIRED reaches this line and returns EMPTY.
            return EMPTY;
        }

        @JsonValue
        public String value() {
            return this.value;
        }
    }
    //endregion

}
