/*
 * Holds five login credential strings grouped by the fb, li and xi prefixes; each one is
 * independent and stays null until its setter runs.
 */
package de.solvitia.talentcube.api.request;

public class LoginRequest {
    /**
     * Nothing here requires any particular combination of fields, so callers decide which prefix
     * group to fill and leave the others null.
     */
    public String fbEmail;
    public String fbToken;
    public String liToken;
    public String xiSecret;
    public String xiToken;

    public String getFbEmail() {
        return fbEmail;
    }

    public String getFbToken() {
        return fbToken;
    }

    public String getLiToken() {
        return liToken;
    }

    public String getXiSecret() {
        return xiSecret;
    }

    public String getXiToken() {
        return xiToken;
    }

    public void setFbEmail(String fbEmail) {
        this.fbEmail = fbEmail;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public void setLiToken(String liToken) {
        this.liToken = liToken;
    }

    public void setXiSecret(String xiSecret) {
        this.xiSecret = xiSecret;
    }

    public void setXiToken(String xiToken) {
        this.xiToken = xiToken;
    }
}
