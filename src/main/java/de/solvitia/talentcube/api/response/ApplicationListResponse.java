/*
 * Response wrapping the application list, which Jackson binds from the JSON key
 * "cube_applications". The getter exposes it under the name items.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.ApplicationApiModel;

import java.util.List;

public class ApplicationListResponse {
    @JsonProperty("cube_applications")
    public List<ApplicationApiModel> items;

    public List<ApplicationApiModel> getItems() {
        return items;
    }

    public void setItems(List<ApplicationApiModel> items) {
        this.items = items;
    }
}
