/*
 * Response to updating an application. It returns the application id and a message that Jackson
 * binds from the JSON key "success".
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateApplicationResponse {
    public String applicationId;
    /**
     * The JSON key "success" holds text, not a boolean, so it maps to a String field.
     */
    @JsonProperty("success")
    public String successMessage;

    public String getApplicationId() {
        return applicationId;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
