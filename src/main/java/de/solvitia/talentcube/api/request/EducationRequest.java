/*
 * Wraps a list of education models for a request body, and Jackson writes it under the key
 * "education".
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.EducationApiModel;

import java.util.List;

public class EducationRequest {
    /**
     * No custom serializer is set here, so Jackson's default list handling applies.
     */
    @JsonProperty("education")
    public List<EducationApiModel> educations;

    public List<EducationApiModel> getEducations() {
        return educations;
    }

    public void setEducations(List<EducationApiModel> educations) {
        this.educations = educations;
    }
}
