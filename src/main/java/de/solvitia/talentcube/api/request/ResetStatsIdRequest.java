/*
 * Holds an id as text, which stays null when the no-argument constructor is used.
 */
package de.solvitia.talentcube.api.request;

public class ResetStatsIdRequest {

    public String id;

    public ResetStatsIdRequest() {

    }

    public String getId() {
        return id;
    }

    /**
     * Converts the long to its decimal string; for example, 42 becomes "42".
     */
    public ResetStatsIdRequest(long id) {
        this.id = Long.toString(id);
    }
}
