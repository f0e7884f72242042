/*
 * Request body wrapping a list of work experience entries that Jackson reads from and writes to
 * the JSON key "work_experience".
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.WorkExperienceApiModel;

import java.util.List;

public class WorkExperienceRequest {
    /**
     * The list is neither created nor copied here, so it stays null until a setter or the
     * deserializer assigns it.
     */
    @JsonProperty("work_experience")
    public List<WorkExperienceApiModel> workExperiences;

    public List<WorkExperienceApiModel> getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(List<WorkExperienceApiModel> workExperiences) {
        this.workExperiences = workExperiences;
    }
}
