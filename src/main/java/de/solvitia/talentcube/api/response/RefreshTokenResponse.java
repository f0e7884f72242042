/*
 * Carries the two tokens a refresh returns, the access token and the refresh token, as public
 * strings with matching getters and setters; each stays null until it is set.
 */
package de.solvitia.talentcube.api.response;

/**
 * New tokens from the OAuth refresh.
 */
public class RefreshTokenResponse {
    public String accessToken;

    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
