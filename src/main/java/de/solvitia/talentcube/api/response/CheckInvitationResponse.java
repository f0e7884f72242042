package de.solvitia.talentcube.api.response;

import de.solvitia.talentcube.api.model.ApplicationApiModel;

/**
 * The "data" object of an invitation check: the application fields plus the invited candidate's
 * name.
 */
public class CheckInvitationResponse extends ApplicationApiModel {
    public String firstName;

    public String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }
}
