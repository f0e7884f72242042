package de.solvitia.talentcube.api.response;

/**
 * Id the server gives a newly added custom question.
 */
public class CustomQuestionResponse {
    public long id;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }
}
