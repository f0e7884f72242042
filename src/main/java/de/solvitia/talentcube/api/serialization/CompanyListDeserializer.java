/*
 * Turns a JSON array of companies into a CompanyListResponse. The parser's own ObjectMapper reads
 * the array into CompanyApiModel objects, which are then set as the response's items. Jackson
 * builds the deserializer through the no-argument constructor, which fixes the handled type.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.solvitia.talentcube.api.model.CompanyApiModel;
import de.solvitia.talentcube.api.response.CompanyListResponse;

import java.io.IOException;
import java.util.List;

public class CompanyListDeserializer extends StdDeserializer<CompanyListResponse> {

    public CompanyListDeserializer() {
        super(CompanyListResponse.class);
    }

    @Override
    public CompanyListResponse deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        ObjectMapper objectMapper = (ObjectMapper) p.getCodec();
        // The cast requires the parser to have been created by an ObjectMapper, or a
        // ClassCastException follows. The anonymous TypeReference keeps the element type, so the
        // items come back as CompanyApiModel objects and not as maps.
        List<CompanyApiModel> companies = objectMapper.readValue(p, new TypeReference<List<CompanyApiModel>>(){});

        final CompanyListResponse companyListResponse = new CompanyListResponse();
        companyListResponse.setItems(companies);
        return companyListResponse;
    }
}
