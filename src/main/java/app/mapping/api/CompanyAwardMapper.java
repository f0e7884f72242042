/*
 * Converts a company award API model into a company award data model. The string id is parsed into
 * a long and the URL is copied.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyAwardApiModel;
import de.solvitia.talentcube.database.model.CompanyAwardDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * CompanyAwardMapper
 */

public class CompanyAwardMapper extends BaseApiToDataMapper {

  public CompanyAwardMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (CompanyAwardApiModel)source;
    val data = new CompanyAwardDataModel();
    // Long.parseLong throws NumberFormatException on a null, empty or non-numeric id. For example,
    // "42" becomes 42L.
    data.setId(Long.parseLong(api.getId()));
    data.setUrl(api.getUrl());
    return data;
  }


}
