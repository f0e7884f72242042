/*
 * Writes a list of languages as a JSON array of objects with knowledge, language and rank. Gson
 * assembles the array, and its string form is written raw through the Jackson generator in place
 * of the list.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.solvitia.talentcube.api.model.LanguageApiModel;

import java.io.IOException;
import java.util.List;

public class ProfileLanguageSerializer extends JsonSerializer<List<LanguageApiModel>> {

    @Override
    public void serialize(List<LanguageApiModel> languages, JsonGenerator generator, SerializerProvider serializers)
            throws IOException {

        final JsonArray languagesJson = new JsonArray();
        for (LanguageApiModel language : languages) {
            final JsonObject languageJson = new JsonObject();
            // Gson's addProperty stores a null value as JSON null, so the key still appears in the
            // output.
            languageJson.addProperty("knowledge", language.getKnowledge());
            languageJson.addProperty("language", language.getLanguage());
            languageJson.addProperty("rank", language.getRank());
            languagesJson.add(languageJson);
        }
        // The raw write hands the Gson string to the output unchanged. An empty list produces [].
        generator.writeRawValue(languagesJson.toString());
    }
}
