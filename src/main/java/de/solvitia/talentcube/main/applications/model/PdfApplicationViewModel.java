/*
 * Plain data holder for a PDF application: two timestamps, view and count figures, job, recruiter
 * and page details, three question texts with three video URLs, and CV, document and inactive
 * flags. PdfApplicationViewModel$$Parcelable reads and writes the public fields directly. The
 * getters and setters expose the same fields without checks or conversion.
 */
package de.solvitia.talentcube.main.applications.model;

import app.common.model.ApiModelBase;

import org.threeten.bp.LocalDateTime;

public class PdfApplicationViewModel extends ApiModelBase{
    /**
     * A threeten LocalDateTime with no time zone; the parcel wrapper moves it through Java
     * serialization.
     */
    public LocalDateTime date;
    /**
     * The numbered question and video fields are independent fields; nothing in this class ties
     * questionN to videoUrlN.
     */
    public String question3Text;
    /**
     * numberOfViews and count are separate ints with no relation enforced here; both default to 0.
     */
    public int numberOfViews;
    public boolean document;
    public String question1Text;
    public String jobTitle;
    public int count;
    public String jobPosting;
    public String videoUrl3;
    public String recruiterMail;
    public String videoUrl2;
    public String videoUrl1;
    public String url;
    public boolean cv;
    public boolean inactive;
    /**
     * Null until set, and the parcel wrapper carries a null through unchanged.
     */
    public LocalDateTime lastOpened;
    public String question2Text;
    public String name;
    public String careerPage;

    /**
     * Leaves every field at its Java default (null, 0 or false); the parcel wrapper's read calls
     * this constructor before filling the fields.
     */
    public PdfApplicationViewModel()
    {

    }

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

    public void setCareerPage(String careerPage) {
        this.careerPage = careerPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCv(boolean cv) {
        this.cv = cv;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public void setJobPosting(String jobPosting) {
        this.jobPosting = jobPosting;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastOpened(LocalDateTime lastOpened) {
        this.lastOpened = lastOpened;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfViews(int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }

    public void setQuestion1Text(String question1Text) {
        this.question1Text = question1Text;
    }

    public void setQuestion2Text(String question2Text) {
        this.question2Text = question2Text;
    }

    public void setQuestion3Text(String question3Text) {
        this.question3Text = question3Text;
    }

    public void setRecruiterMail(String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl1(String videoUrl1) {
        this.videoUrl1 = videoUrl1;
    }

    public void setVideoUrl2(String videoUrl2) {
        this.videoUrl2 = videoUrl2;
    }

    public void setVideoUrl3(String videoUrl3) {
        this.videoUrl3 = videoUrl3;
    }
}
