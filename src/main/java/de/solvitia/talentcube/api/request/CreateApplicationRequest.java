/*
 * Mutable holder for a job ad id, a profile type and an application status; both update request
 * types extend it and inherit these three fields.
 */
package de.solvitia.talentcube.api.request;

import de.solvitia.talentcube.api.model.ApplicationApiModel.Status;

public class CreateApplicationRequest {
    public String jobAdId;
    public String profileType;
    /**
     * Uses the Status type nested in ApplicationApiModel and stays null until setStatus is called.
     */
    public Status status;

    public String getJobAdId() {
        return jobAdId;
    }

    public String getProfileType() {
        return profileType;
    }

    public Status getStatus() {
        return status;
    }

    public void setJobAdId(String jobAdId) {
        this.jobAdId = jobAdId;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
