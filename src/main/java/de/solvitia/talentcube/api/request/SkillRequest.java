/*
 * Wraps a list of skill models for a request body, and Jackson writes it under the key "skill"
 * with ProfileSkillsSerializer.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.solvitia.talentcube.api.model.SkillApiModel;
import de.solvitia.talentcube.api.serialization.ProfileSkillsSerializer;

import java.util.List;

public class SkillRequest {

    /**
     * The JSON key is singular although the Java names are plural, and the annotation on the field
     * sets that key.
     */
    @JsonProperty("skill")
    @JsonSerialize(using = ProfileSkillsSerializer.class)
    public List<SkillApiModel> skills;

    public List<SkillApiModel> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillApiModel> skills) {
        this.skills = skills;
    }
}
