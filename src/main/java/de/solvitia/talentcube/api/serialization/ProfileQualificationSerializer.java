/*
 * Writes a list of qualifications as a JSON array of objects that each hold only a name and a
 * rank. Gson builds the array, and its text is emitted raw through the Jackson generator.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.solvitia.talentcube.api.model.CompanyFieldWithNameApiModel;
import de.solvitia.talentcube.api.model.QualificationApiModel;

import java.io.IOException;
import java.util.List;

public class ProfileQualificationSerializer extends JsonSerializer<List<QualificationApiModel>> {

    @Override
    public void serialize(List<QualificationApiModel> list, JsonGenerator generator, SerializerProvider serializers)
            throws IOException {

        final JsonArray qualificationsJson = new JsonArray();
        // Elements are read through the shared CompanyFieldWithNameApiModel supertype, so only
        // name and rank are written for each one.
        for (CompanyFieldWithNameApiModel field : list) {
            final JsonObject skillJson = new JsonObject();
            skillJson.addProperty("name", field.getName());
            skillJson.addProperty("rank", field.getRank());
            qualificationsJson.add(skillJson);
        }
        // The Gson string is inserted verbatim with no Jackson escaping. An empty list gives [].
        generator.writeRawValue(qualificationsJson.toString());
    }
}
