/*
 * Wraps a list of qualification models for a request body, and Jackson writes it under the
 * singular key "qualification" through ProfileQualificationSerializer.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.solvitia.talentcube.api.model.QualificationApiModel;
import de.solvitia.talentcube.api.serialization.ProfileQualificationSerializer;

import java.util.List;

public class QualificationRequest {
    /**
     * A null list is stored and returned as it is, because nothing here substitutes an empty list.
     */
    @JsonProperty("qualification")
    @JsonSerialize(using = ProfileQualificationSerializer.class)
    public List<QualificationApiModel> qualifications;

    public List<QualificationApiModel> getQualifications() {
        return qualifications;
    }

    public void setQualifications(List<QualificationApiModel> qualifications) {
        this.qualifications = qualifications;
    }
}
