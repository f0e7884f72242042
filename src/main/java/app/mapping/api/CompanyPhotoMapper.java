/*
 * Converts a company photo API model into a company photo data model. The string id is parsed into
 * a long and the URL is copied.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyPhotoApiModel;
import de.solvitia.talentcube.database.model.CompanyPhotoDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * CompanyPhotoMapper
 */

public class CompanyPhotoMapper extends BaseApiToDataMapper {

  public CompanyPhotoMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (CompanyPhotoApiModel)source;
    val data = new CompanyPhotoDataModel();
    // Throws NumberFormatException on a null, empty or non-numeric id. For example, "3" becomes
    // 3L.
    data.setId(Long.parseLong(api.getId()));
    data.setUrl(api.getUrl());
    return data;
  }


}
