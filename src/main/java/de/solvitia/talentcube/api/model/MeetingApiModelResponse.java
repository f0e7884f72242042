/*
 * Holds a meeting response as read by Jackson. @JsonProperty maps snake_case keys such as
 * join_url, company_name and logo_url onto camelCase fields, while keys that already match (topic,
 * status, date, password, demo, color) bind under their field names. Every field is public and
 * also has a plain getter and setter, so callers may use either. Nothing here validates or
 * converts a value.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to represent the meeting API JSON response.
 */
public class MeetingApiModelResponse extends BaseApiModel {
    @JsonProperty("join_url")
    public String joinUrl;
    public String topic;
    public String status;
    /**
     * Kept as a String, unlike the LocalDateTime dates elsewhere in this package, so the raw text
     * from the payload reaches the caller unparsed.
     */
    public String date;
    @JsonProperty("company_name")
    public String companyName;
    @JsonProperty("participant_name")
    public String participantName;
    public String password;
    /**
     * A primitive boolean, so a response without a demo key leaves it false rather than null; its
     * getter is isDemo, following the bean rule for booleans.
     */
    public boolean demo;
    @JsonProperty("logo_url")
    public String logoUrl;
    @JsonProperty("background_app_link")
    public String backgroundAppLink;
    @JsonProperty("background_web_link")
    public String backgroundWebLink;
    public String color;

    public String getBackgroundAppLink() {
        return backgroundAppLink;
    }

    public String getBackgroundWebLink() {
        return backgroundWebLink;
    }

    public String getColor() {
        return color;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getParticipantName() {
        return participantName;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setBackgroundAppLink(final String backgroundAppLink) {
        this.backgroundAppLink = backgroundAppLink;
    }

    public void setBackgroundWebLink(final String backgroundWebLink) {
        this.backgroundWebLink = backgroundWebLink;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setDemo(final boolean demo) {
        this.demo = demo;
    }

    public void setJoinUrl(final String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setParticipantName(final String participantName) {
        this.participantName = participantName;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }
}
