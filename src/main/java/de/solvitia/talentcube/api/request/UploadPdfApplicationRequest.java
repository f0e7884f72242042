/*
 * Request body describing one PDF application for a job at a company, with up to three question
 * ids and their categories and three flags. Jackson binds it: most fields use their Java names as
 * JSON keys, while the question ids, question categories and three contact or source fields use
 * the snake_case names given in their annotations. The getters and setters only read and write the
 * public fields and keep no other state. Because every field is public, Jackson can also read the
 * fields directly.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploadPdfApplicationRequest {
    public String partner;
    public String companyId;
    public String companyName;
    public String jobId;
    public String jobTitle;
    /**
     * Each numbered question id pairs by its number with the category field of the same number, so
     * the id in slot 1 goes with question_1_category. The JSON key puts the number at the end here
     * ("question_id_1") but in the middle for categories.
     */
    @JsonProperty("question_id_1")
    public String questionId1;
    @JsonProperty("question_id_2")
    public String questionId2;
    @JsonProperty("question_id_3")
    public String questionId3;

    @JsonProperty("question_1_category")
    public String questionCategory1;
    @JsonProperty("question_2_category")
    public String questionCategory2;
    @JsonProperty("question_3_category")
    public String questionCategory3;
    /**
     * These three flags are primitives, so a JSON body that leaves one out deserializes it as
     * false rather than null.
     */
    public boolean document;
    public boolean cv;
    public boolean english;

    /**
     * These three fields start as empty strings, so a body that omits them yields "" rather than
     * null. They have setters but no getters, and being public fields, Jackson still serializes
     * them.
     */
    @JsonProperty("recruiter_mail")
    public String recruiterMail = "";
    @JsonProperty("career_page")
    public String careerPage = "";
    @JsonProperty("job_posting")
    public String jobPosting = "";

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getPartner() {
        return partner;
    }

    public String getQuestionCategory1() {
        return questionCategory1;
    }

    public String getQuestionCategory2() {
        return questionCategory2;
    }

    public String getQuestionCategory3() {
        return questionCategory3;
    }

    public String getQuestionId1() {
        return questionId1;
    }

    public String getQuestionId2() {
        return questionId2;
    }

    public String getQuestionId3() {
        return questionId3;
    }

    public boolean isCv() {
        return cv;
    }

    public boolean isDocument() {
        return document;
    }

    public boolean isEnglish() {
        return english;
    }

    public void setCareerPage(String careerPage) {
        this.careerPage = careerPage;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCv(boolean cv) {
        this.cv = cv;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobPosting(String jobPosting) {
        this.jobPosting = jobPosting;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setQuestionCategory1(String questionCategory1) {
        this.questionCategory1 = questionCategory1;
    }

    public void setQuestionCategory2(String questionCategory2) {
        this.questionCategory2 = questionCategory2;
    }

    public void setQuestionCategory3(String questionCategory3) {
        this.questionCategory3 = questionCategory3;
    }

    public void setQuestionId1(String questionId1) {
        this.questionId1 = questionId1;
    }

    public void setQuestionId2(String questionId2) {
        this.questionId2 = questionId2;
    }

    public void setQuestionId3(String questionId3) {
        this.questionId3 = questionId3;
    }

    public void setRecruiterMail(String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }
}
