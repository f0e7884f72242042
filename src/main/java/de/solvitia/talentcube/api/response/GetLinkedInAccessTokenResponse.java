package de.solvitia.talentcube.api.response;

/**
 * Access token returned by the LinkedIn OAuth endpoint.
 */
public class GetLinkedInAccessTokenResponse {
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }
}
