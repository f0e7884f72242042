/*
 * Writes a list of interests as a JSON array of objects that each hold only a name and a rank.
 * Gson builds the array, and its text is emitted raw through the Jackson generator.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.solvitia.talentcube.api.model.CompanyFieldWithNameApiModel;
import de.solvitia.talentcube.api.model.InterestApiModel;

import java.io.IOException;
import java.util.List;

public class ProfileInterestSerializer extends JsonSerializer<List<InterestApiModel>> {

    @Override
    public void serialize(List<InterestApiModel> list, JsonGenerator generator, SerializerProvider serializers)
            throws IOException {

        final JsonArray interestsJson = new JsonArray();
        // Each element is read through its CompanyFieldWithNameApiModel supertype, so only the
        // name and rank getters are used.
        for (CompanyFieldWithNameApiModel field : list) {
            final JsonObject skillJson = new JsonObject();
            skillJson.addProperty("name", field.getName());
            skillJson.addProperty("rank", field.getRank());
            interestsJson.add(skillJson);
        }
        // The Gson text goes out verbatim as the field's value. Jackson adds no escaping, and an
        // empty list becomes [].
        generator.writeRawValue(interestsJson.toString());
    }
}
