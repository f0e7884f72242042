/*
 * Bundles a cube code and a language flag, and the client id and secret are set afterwards through
 * setters; the restart and resume requests reuse all of this by extending it.
 */
package de.solvitia.talentcube.api.request;

public class CheckJobCodeRequest {
    public final String cube;
    public final int english;
    /**
     * Both client fields stay null until their setters are called, since the constructor never
     * touches them.
     */
    public String clientId;
    public String clientSecret;

    public CheckJobCodeRequest(String cube, boolean english) {
        this.cube = cube;
        // Stored as 1 for true and 0 for false, so the value is a number rather than a boolean;
        // for example, english=true gives 1.
        this.english = english ? 1 : 0;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getCube() {
        return cube;
    }

    public int getEnglish() {
        return english;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
