package de.solvitia.talentcube.api.request;

/**
 * Request body of the mail check: the address alone.
 */
public class CheckEmailRequest {
    public String email;

    public CheckEmailRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
