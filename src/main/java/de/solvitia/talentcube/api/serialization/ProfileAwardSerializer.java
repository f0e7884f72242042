/*
 * Writes a list of awards as a JSON array of objects with name, date and rank. Gson builds the
 * array, and its text is then passed raw through the Jackson generator in place of the list value.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.solvitia.talentcube.api.model.AwardApiModel;

import java.io.IOException;
import java.util.List;

public class ProfileAwardSerializer extends JsonSerializer<List<AwardApiModel>> {

    @Override
    public void serialize(List<AwardApiModel> awards, JsonGenerator generator, SerializerProvider serializers)
            throws IOException {

        final JsonArray awardsJson = new JsonArray();
        for (AwardApiModel awardApiModel : awards) {
            final JsonObject awardJson = new JsonObject();
            awardJson.addProperty("name", awardApiModel.getName());
            // The date goes out as its toString() text, so its format follows the date type. A
            // null date throws a NullPointerException here.
            awardJson.addProperty("date", awardApiModel.getDate().toString());
            awardJson.addProperty("rank", awardApiModel.getRank());
            awardsJson.add(awardJson);
        }
        // writeRawValue inserts the Gson text unchanged, so Jackson does not escape or check it.
        // An empty list writes [].
        generator.writeRawValue(awardsJson.toString());
    }
}
