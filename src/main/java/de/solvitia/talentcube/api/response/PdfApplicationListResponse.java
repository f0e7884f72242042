/*
 * Response holding a list of PDF applications. PdfApplicationDeserializer builds it instead of the
 * default field mapping.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.solvitia.talentcube.api.model.PdfApplicationApiModel;
import de.solvitia.talentcube.api.serialization.PdfApplicationDeserializer;

import java.util.List;

/**
 * Because a custom deserializer fills in items, the JSON key does not need to be "items".
 */
@JsonDeserialize(using = PdfApplicationDeserializer.class)
public class PdfApplicationListResponse {

    public List<PdfApplicationApiModel> items;

    public List<PdfApplicationApiModel> getItems() {
        return items;
    }

    public void setItems(List<PdfApplicationApiModel> items) {
        this.items = items;
    }

}
