/*
 * Holds one login token that is fixed at construction and can only be read through its getter.
 */
package de.solvitia.talentcube.api.request;

public class LoginWithMagicLinkRequest {

    public final String loginToken;

    public LoginWithMagicLinkRequest(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getLoginToken() {
        return loginToken;
    }
}
