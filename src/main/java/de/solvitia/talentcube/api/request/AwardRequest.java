/*
 * Carries a list of award models for a request body, and Jackson writes the list under the JSON
 * key "award" through ProfileAwardSerializer.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.solvitia.talentcube.api.model.AwardApiModel;
import de.solvitia.talentcube.api.serialization.ProfileAwardSerializer;

import java.util.List;

public class AwardRequest {

    /**
     * The JSON key is singular though the Java name is plural, and the custom serializer replaces
     * Jackson's default list output for this field only.
     */
    @JsonProperty("award")
    @JsonSerialize(using = ProfileAwardSerializer.class)
    public List<AwardApiModel> awards;

    public List<AwardApiModel> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardApiModel> awards) {
        this.awards = awards;
    }
}
