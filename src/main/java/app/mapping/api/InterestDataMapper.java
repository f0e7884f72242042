/*
 * Converts an interest API model into an interest data model. The string id is parsed into a long,
 * the name becomes text and the rank becomes sort id, which InterestViewMapper later turns into
 * the view's interest and sort id.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.InterestApiModel;
import de.solvitia.talentcube.database.model.InterestDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * InterestDataMapper
 */

public class InterestDataMapper extends BaseApiToDataMapper {


  public InterestDataMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object object) {
    val source = (InterestApiModel)object;
    val interest = new InterestDataModel();
    // Throws NumberFormatException on a null, empty or non-numeric id. For example, "21" becomes
    // 21L.
    interest.setId(Long.parseLong(source.getId()));
    interest.setText(source.getName());
    interest.setSortId(source.getRank());
    return interest;
  }
}
