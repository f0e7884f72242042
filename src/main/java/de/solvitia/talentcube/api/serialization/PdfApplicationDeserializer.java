/*
 * Turns a JSON array of PDF applications into a PdfApplicationListResponse. The parser's own
 * ObjectMapper reads the array into PdfApplicationApiModel objects, which become the response's
 * items. Deserialization runs in the same two steps as the company list: read the list first, then
 * wrap it.
 */
package de.solvitia.talentcube.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import de.solvitia.talentcube.api.model.PdfApplicationApiModel;
import de.solvitia.talentcube.api.response.PdfApplicationListResponse;

import java.io.IOException;
import java.util.List;

public class PdfApplicationDeserializer extends StdDeserializer<PdfApplicationListResponse> {

    public PdfApplicationDeserializer() {
        super(PdfApplicationListResponse.class);
    }

    @Override
    public PdfApplicationListResponse deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        ObjectMapper objectMapper = (ObjectMapper) p.getCodec();
        // The cast requires a parser created by an ObjectMapper. The TypeReference keeps the
        // generic element type, so each entry is bound to PdfApplicationApiModel.
        List<PdfApplicationApiModel> pdfApplications = objectMapper.readValue(p, new TypeReference<List<PdfApplicationApiModel>>() {});

        final PdfApplicationListResponse response = new PdfApplicationListResponse();
        response.setItems(pdfApplications);
        return response;
    }
}
