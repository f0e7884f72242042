/*
 * Holds the credentials returned when a profile is created: a client id and secret plus access and
 * refresh token strings, all stored as received with no parsing. It extends nothing, so it has no
 * id field; code that needs a numeric lifetime must convert expiresIn itself, and a null or
 * non-numeric value reaches it unchecked.
 */
package de.solvitia.talentcube.api.model;

/**
 * The "data" object of the profile creation response. expiresIn arrives as a string.
 */
public class ProfileCreateDataModel {
    public String clientId;

    public String clientSecret;

    public String expiresIn;

    public String refreshTokenValue;

    public String tokenValue;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshTokenValue() {
        return refreshTokenValue;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(final String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setExpiresIn(final String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshTokenValue(final String refreshTokenValue) {
        this.refreshTokenValue = refreshTokenValue;
    }

    public void setTokenValue(final String tokenValue) {
        this.tokenValue = tokenValue;
    }
}
