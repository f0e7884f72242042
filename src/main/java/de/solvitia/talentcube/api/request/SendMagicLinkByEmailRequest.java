package de.solvitia.talentcube.api.request;

/**
 * Asks the server to mail a login link and code. androidToken is the device's push instance id.
 */
public class SendMagicLinkByEmailRequest {
    public String androidToken;

    public String email;

    public String language;

    public String getAndroidToken() {
        return androidToken;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public void setAndroidToken(final String androidToken) {
        this.androidToken = androidToken;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }
}
