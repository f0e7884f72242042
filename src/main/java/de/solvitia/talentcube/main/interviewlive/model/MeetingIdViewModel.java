/*
 * Data holder for a live meeting. It has string fields for the join URL, background links, logo
 * URL, date, topic, company and participant names, status, color and password, plus a demo flag,
 * each with a getter and setter. MeetingIdViewModel$$Parcelable reads and writes these public
 * fields directly. Renaming, retyping or adding a field therefore also means changing both its
 * write and its read there.
 */
package de.solvitia.talentcube.main.interviewlive.model;

import app.common.model.ApiModelBase;

public class MeetingIdViewModel extends ApiModelBase {

    /**
     * Every string field starts null, and Parcel.writeString and readString carry null through
     * unchanged.
     */
    public String joinUrl;
    public String backgroundWebLink;
    public String backgroundAppLink;
    public String logoUrl;
    public String date;
    public String topic;
    public String companyName;
    public String participantName;
    public String status;
    public String color;
    public String password;
    /**
     * Defaults to false for a new instance; the parcel stores it as 0 or 1.
     */
    public boolean demo;

    /**
     * read in MeetingIdViewModel$$Parcelable creates instances through this no-argument
     * constructor before filling the fields, so that method depends on this constructor.
     */
    public MeetingIdViewModel() {
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getBackgroundWebLink() {
        return backgroundWebLink;
    }

    public String getBackgroundAppLink() {
        return backgroundAppLink;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getDate() {
        return date;
    }

    public String getTopic() {
        return topic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getParticipantName() {
        return participantName;
    }

    public String getStatus() {
        return status;
    }

    public String getColor() {
        return color;
    }

    public String getPassword() {
        return password;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setBackgroundWebLink(String backgroundWebLink) {
        this.backgroundWebLink = backgroundWebLink;
    }

    public void setBackgroundAppLink(String backgroundAppLink) {
        this.backgroundAppLink = backgroundAppLink;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }
}
