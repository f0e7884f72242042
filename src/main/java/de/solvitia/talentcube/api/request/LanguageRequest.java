/*
 * Wraps a list of language models for a request body, and Jackson writes it under the key
 * "language" through ProfileLanguageSerializer.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.solvitia.talentcube.api.model.LanguageApiModel;
import de.solvitia.talentcube.api.serialization.ProfileLanguageSerializer;

import java.util.List;

public class LanguageRequest {

    /**
     * setLanguages stores the list by reference, so changes the caller makes after setting it
     * appear in the serialized output.
     */
    @JsonProperty("language")
    @JsonSerialize(using = ProfileLanguageSerializer.class)
    public List<LanguageApiModel> languages;

    public List<LanguageApiModel> getLanguages() {
        return languages;
    }

    public void setLanguages(List<LanguageApiModel> languages) {
        this.languages = languages;
    }
}
