/*
 * Response to creating a user. It holds the new application id and a login response that Jackson
 * reads from the nested JSON object "token".
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CreateUserResponse {

    public String applicationId;

    /**
     * The token object is bound as a full LoginResponse, so its access and refresh data come
     * through that type.
     */
    @JsonProperty("token")
    public LoginResponse loginResponse;

    public String getApplicationId() {
        return applicationId;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
