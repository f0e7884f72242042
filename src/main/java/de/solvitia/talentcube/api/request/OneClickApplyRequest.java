/*
 * Carries an id and a language flag, and the flag is a boxed Boolean, so it may also be null.
 */
package de.solvitia.talentcube.api.request;

public class OneClickApplyRequest {

    public String id;
    public Boolean english;

    public OneClickApplyRequest(String id, Boolean english) {
        this.id = id;
        this.english = english;
    }

    public Boolean getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }
}
