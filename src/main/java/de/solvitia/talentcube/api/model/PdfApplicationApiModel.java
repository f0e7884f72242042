/*
 * Carries one PDF application record from the API: its name, URL, dates, view counters, up to
 * three video URLs and three question texts, plus CV, document and inactive flags. Jackson fills
 * the fields, and @JsonProperty maps snake_case keys like career_page and video_url_1 onto
 * camelCase names. The lastOpened and date fields use the ThreeTen backport LocalDateTime, so the
 * mapper needs support for that type to fill them. Each field is public and mirrored by a getter
 * and setter that pass the value through unchanged.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDateTime;

/**
 * Pojo to represent an PDF application.
 */
public class PdfApplicationApiModel extends BaseApiModel {
    @JsonProperty("career_page")
    public String careerPage;
    /**
     * Primitive ints default to 0 when the payload lacks the key, so a zero count cannot be told
     * apart from a missing one.
     */
    public int count;
    public LocalDateTime lastOpened;
    public LocalDateTime date;
    public String name;
    public String url;
    public boolean cv;
    public boolean document;
    public int numberOfViews;
    /**
     * Videos and question texts are separate numbered fields rather than a list, so at most three
     * of each are read and an unfilled slot stays null.
     */
    @JsonProperty("video_url_1")
    public String videoUrl1;
    @JsonProperty("video_url_2")
    public String videoUrl2;
    @JsonProperty("video_url_3")
    public String videoUrl3;
    @JsonProperty("job_posting")
    public String jobPosting;
    public String jobTitle;
    public boolean inactive;
    @JsonProperty("recruiter_mail")
    public String recruiterMail;
    @JsonProperty("question_1_text")
    public String question1Text;
    @JsonProperty("question_2_text")
    public String question2Text;
    @JsonProperty("question_3_text")
    public String question3Text;

    public String getCareerPage() {
        return careerPage;
    }

    public int getCount() {
        return count;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public String getJobPosting() {
        return jobPosting;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public LocalDateTime getLastOpened() {
        return lastOpened;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfViews() {
        return numberOfViews;
    }

    public String getQuestion1Text() {
        return question1Text;
    }

    public String getQuestion2Text() {
        return question2Text;
    }

    public String getQuestion3Text() {
        return question3Text;
    }

    public String getRecruiterMail() {
        return recruiterMail;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl1() {
        return videoUrl1;
    }

    public String getVideoUrl2() {
        return videoUrl2;
    }

    public String getVideoUrl3() {
        return videoUrl3;
    }

    public boolean isCv() {
        return cv;
    }

    public boolean isDocument() {
        return document;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setCareerPage(final String careerPage) {
        this.careerPage = careerPage;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setCv(final boolean cv) {
        this.cv = cv;
    }

    public void setDate(final LocalDateTime date) {
        this.date = date;
    }

    public void setDocument(final boolean document) {
        this.document = document;
    }

    public void setInactive(final boolean inactive) {
        this.inactive = inactive;
    }

    public void setJobPosting(final String jobPosting) {
        this.jobPosting = jobPosting;
    }

    public void setJobTitle(final String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastOpened(final LocalDateTime lastOpened) {
        this.lastOpened = lastOpened;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNumberOfViews(final int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }

    public void setQuestion1Text(final String question1Text) {
        this.question1Text = question1Text;
    }

    public void setQuestion2Text(final String question2Text) {
        this.question2Text = question2Text;
    }

    public void setQuestion3Text(final String question3Text) {
        this.question3Text = question3Text;
    }

    public void setRecruiterMail(final String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setVideoUrl1(final String videoUrl1) {
        this.videoUrl1 = videoUrl1;
    }

    public void setVideoUrl2(final String videoUrl2) {
        this.videoUrl2 = videoUrl2;
    }

    public void setVideoUrl3(final String videoUrl3) {
        this.videoUrl3 = videoUrl3;
    }
}
