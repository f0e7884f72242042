/*
 * Response holding a list of companies. A custom deserializer builds it instead of the default
 * field mapping.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import de.solvitia.talentcube.api.model.CompanyApiModel;
import de.solvitia.talentcube.api.serialization.CompanyListDeserializer;

import java.util.List;

/**
 * CompanyListDeserializer does the binding, so the name of the companies field plays no part in
 * matching JSON keys. The accessors call the list items.
 */
@JsonDeserialize(using = CompanyListDeserializer.class)
public class CompanyListResponse {

    public List<CompanyApiModel> companies;

    public List<CompanyApiModel> getItems() {
        return companies;
    }

    public void setItems(List<CompanyApiModel> companies) {
        this.companies = companies;
    }

}
