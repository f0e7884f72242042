/*
 * Response wrapping a CheckInvitationResponse under "data" together with a type string. Callers
 * compare the type with the two constants to tell the kinds of reply apart.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckInvitationWrapperResponse {

    /**
     * The comparison is exact text, so "Info" matches TYPE_INFO but "info" does not.
     */
    public static final String TYPE_INFO = "Info";
    public static final String TYPE_JOBCODE = "Jobcode";

    @JsonProperty("data")
    public CheckInvitationResponse data;

    public String type;

    public CheckInvitationResponse getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(CheckInvitationResponse data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

}
