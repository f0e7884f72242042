/*
 * Converts a company video API model into a company video data model. The string id is parsed into
 * a long, and the URL and thumbnail are copied.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyVideoApiModel;
import de.solvitia.talentcube.database.model.CompanyVideoDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * CompanyVideoMapper
 */

public class CompanyVideoMapper extends BaseApiToDataMapper {

  public CompanyVideoMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (CompanyVideoApiModel)source;
    val data = new CompanyVideoDataModel();
    // Throws NumberFormatException on a null, empty or non-numeric id. For example, "12" becomes
    // 12L.
    data.setId(Long.parseLong(api.getId()));
    data.setUrl(api.getUrl());
    data.setThumbnail(api.getThumbnail());
    return data;
  }


}
