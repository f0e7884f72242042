package de.solvitia.talentcube.api.model;

/**
 * Base of the API models: the id the server gives each record, as a string.
 */
public abstract class BaseApiModel {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " id: " + id;
    }
}
