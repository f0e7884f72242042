package de.solvitia.talentcube.api.request;

/**
 * Request body that identifies a live interview meeting by its id (the job code entered).
 */
public class MeetingIdRequest {
    public String meetingId;

    public MeetingIdRequest(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(final String meetingId) {
        this.meetingId = meetingId;
    }
}
