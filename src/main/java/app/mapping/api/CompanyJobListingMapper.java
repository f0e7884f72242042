/*
 * Converts a company job listing API model into a company job listing data model. The string id is
 * parsed into a long, and the career page URL, job title, job type, location and job code are
 * copied.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyJobListingApiModel;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * CompanyJobListingMapper
 */

public class CompanyJobListingMapper extends BaseApiToDataMapper {

  public CompanyJobListingMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (CompanyJobListingApiModel)source;
    val data = new CompanyJobListingDataModel();
    // Throws NumberFormatException if the id is null, empty or not a decimal number. For example,
    // "7" becomes 7L.
    data.setId(Long.parseLong(api.getId()));
    data.setCareerPageUrl(api.getCareerPageUrl());
    data.setJobTitle(api.getJobTitle());
    data.setJobType(api.getJobType());
    data.setLocation(api.getLocation());
    data.setJobcode(api.getJobcode());
    return data;
  }
}
