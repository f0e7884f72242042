/*
 * Carries a numeric question id, which the no-argument constructor leaves at 0.
 */
package de.solvitia.talentcube.api.request;

public class DeleteQuestionRequest {
    public long id;

    public DeleteQuestionRequest() {
    }

    public long getId() {
        return id;
    }

    public DeleteQuestionRequest(long id) {
        this.id = id;
    }
}
