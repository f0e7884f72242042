/*
 * Converts an FAQ API model into an FAQ data model. The string id is parsed into a long, and the
 * question and answer are copied.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.FaqApiModel;
import de.solvitia.talentcube.database.model.FaqDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * FaqMapper
 */

public class FaqMapper extends BaseApiToDataMapper {

  public FaqMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (FaqApiModel)source;
    val data = new FaqDataModel();
    // Throws NumberFormatException on a null, empty or non-numeric id. For example, "5" becomes
    // 5L.
    data.setId(Long.parseLong(api.getId()));
    data.setQuestion(api.getQuestion());
    data.setAnswer(api.getAnswer());
    return data;
  }


}
