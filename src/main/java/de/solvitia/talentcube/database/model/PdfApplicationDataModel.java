/*
 * Carries the data of one PDF application record: dates, contact and posting links, view counters,
 * flags, up to three video links with matching question texts, a name and a job title. It extends
 * BaseDataModel and adds no logic; every field is public and also has a plain getter and setter,
 * so writing the field directly and calling the setter change the same state. No setter checks its
 * argument, and each one accepts null where the type allows it.
 */
package de.solvitia.talentcube.database.model;

import org.threeten.bp.LocalDateTime;

public class PdfApplicationDataModel extends BaseDataModel {

    /**
     * Both LocalDateTime fields are ThreeTen backport types without a time zone, and they stay
     * null until set.
     */
    public LocalDateTime date;

    /**
     * The underscore-named fields keep their underscores in their accessor names, for example
     * getRecruiter_mail and setCareer_page.
     */
    public String recruiter_mail;

    public String job_posting;

    public String career_page;

    /**
     * count and numberOfViews are separate counters, both 0 until set; no code here keeps them in
     * step.
     */
    public int count;

    public LocalDateTime lastOpened;

    public int numberOfViews;

    /**
     * Like cv and inactive, this flag defaults to false.
     */
    public boolean document;

    public String url;

    /**
     * The three video slots and the three question slots are independent fields; nothing here
     * requires videoUrlN and questionNText to be filled together or in order.
     */
    public String videoUrl1;

    public String videoUrl2;

    public String videoUrl3;

    public String question1Text;

    public String question2Text;

    public String question3Text;

    public boolean cv;

    public String name;

    public boolean inactive;

    public String jobTitle;


    public String getCareer_page() {
        return career_page;
    }

    public int getCount() {
        return count;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJob_posting() {
        return job_posting;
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

    public String getRecruiter_mail() {
        return recruiter_mail;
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

    public void setCareer_page(String career_page) {
        this.career_page = career_page;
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

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJob_posting(String job_posting) {
        this.job_posting = job_posting;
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

    public void setRecruiter_mail(String recruiter_mail) {
        this.recruiter_mail = recruiter_mail;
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
