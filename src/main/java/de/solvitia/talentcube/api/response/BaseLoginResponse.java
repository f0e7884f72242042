/*
 * Carries what a login returns: access and refresh token strings, a client id and secret, and the
 * expiry as a TokenExpirationDate object rather than raw text. Fields are public with plain
 * accessors and no checks, so any value left unset stays null.
 */
package de.solvitia.talentcube.api.response;

import de.solvitia.talentcube.api.model.TokenExpirationDate;

/**
 * Tokens and client credentials returned by every login.
 */
public class BaseLoginResponse {
    public String accessToken;

    public String clientId;

    public String clientSecret;

    /**
     * Unlike the string expiresIn of ProfileCreateDataModel, the expiry here is a typed object, so
     * code moving data between the two must convert it.
     */
    public TokenExpirationDate expirationDate;

    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public TokenExpirationDate getExpirationDate() {
        return expirationDate;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(final String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setExpirationDate(final TokenExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
