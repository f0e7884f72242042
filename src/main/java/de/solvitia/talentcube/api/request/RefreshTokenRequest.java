/*
 * Holds the three strings of a token refresh in public fields with plain accessors and only the
 * default constructor; nothing validates them, so any field the caller does not set stays null in
 * the body.
 */
package de.solvitia.talentcube.api.request;

/**
 * Body of the OAuth token refresh: the stored client credentials and refresh token.
 */
public class RefreshTokenRequest {
    public String clientId;

    public String clientSecret;

    public String refreshToken;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(final String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
