package de.solvitia.talentcube.api.request;

/**
 * Logs in with the code from the magic-link mail.
 */
public class LoginWithMagicCodeRequest {
    public String code;

    public String email;

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
