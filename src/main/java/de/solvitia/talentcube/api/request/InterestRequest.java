/*
 * Wraps a list of interest models for a request body, and Jackson writes it under the key
 * "interest" using ProfileInterestSerializer.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.solvitia.talentcube.api.model.InterestApiModel;
import de.solvitia.talentcube.api.serialization.ProfileInterestSerializer;

import java.util.List;

public class InterestRequest {
    /**
     * The singular key and the custom serializer apply only when Jackson serializes this field;
     * the getter and setter pass the list through unchanged.
     */
    @JsonProperty("interest")
    @JsonSerialize(using = ProfileInterestSerializer.class)
    public List<InterestApiModel> interests;

    public List<InterestApiModel> getInterests() {
        return interests;
    }

    public void setInterests(List<InterestApiModel> interests) {
        this.interests = interests;
    }
}
