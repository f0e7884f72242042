/*
 * Copies a language data model into a new language view model. Id, language, knowledge and sort id
 * are carried over one to one.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * LanguageViewMapper
 */

public class LanguageViewMapper extends BaseConverter {


  public LanguageViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * Throws ClassCastException for anything but a LanguageDataModel. The result is always a fresh
   * object, never the input itself.
   */
  @Override public Object map(Object object) {
    val source = (LanguageDataModel)object;
    val language = new LanguageViewModel();
    language.setId(source.getId());
    language.setLanguage(source.getLanguage());
    language.setKnowledge(source.getKnowledge());
    language.setSortId(source.getSortId());
    return language;
  }
}
