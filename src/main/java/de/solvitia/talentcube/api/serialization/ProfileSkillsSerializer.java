/*
 * Writes a list of skills as a JSON array of objects that each hold only a name and a rank. Gson
 * builds the array, and its text is written raw through the Jackson generator.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.solvitia.talentcube.api.model.CompanyFieldWithNameApiModel;
import de.solvitia.talentcube.api.model.SkillApiModel;

import java.io.IOException;
import java.util.List;

public class ProfileSkillsSerializer extends JsonSerializer<List<SkillApiModel>> {

    @Override
    public void serialize(List<SkillApiModel> list, JsonGenerator generator, SerializerProvider serializers)
            throws IOException {

        final JsonArray skillsJson = new JsonArray();
        // Skills are read through their CompanyFieldWithNameApiModel supertype, so only name and
        // rank are copied into each object.
        for (CompanyFieldWithNameApiModel field : list) {
            final JsonObject skillJson = new JsonObject();
            skillJson.addProperty("name", field.getName());
            skillJson.addProperty("rank", field.getRank());
            skillsJson.add(skillJson);
        }
        // The Gson text is inserted unchanged, and an empty list writes [].
        generator.writeRawValue(skillsJson.toString());
    }
}
