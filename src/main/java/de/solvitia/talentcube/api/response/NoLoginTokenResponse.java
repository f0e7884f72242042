package de.solvitia.talentcube.api.response;

/**
 * Guest access token for a user who is not logged in.
 */
public class NoLoginTokenResponse {
    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }
}
