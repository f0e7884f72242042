/*
 * Holds expiresIn as a primitive int, which stays 0 until set.
 */
package de.solvitia.talentcube.api.model;

public class TokenExpirationDate {
    public int expiresIn;

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(final int expiresIn) {
        this.expiresIn = expiresIn;
    }
}
