/*
 * Copies a language view model's id, language, knowledge and sort id into a new language data
 * model, one setter per field.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import java.util.Map;

import javax.inject.Provider;

public class LanguageViewToDataMapper extends ViewToDataMapperBase {

    public LanguageViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // The input must be a LanguageViewModel or the cast throws ClassCastException.
        LanguageViewModel input = (LanguageViewModel) data;
        LanguageDataModel output = new LanguageDataModel();

        output.setId(input.getId());
        output.setLanguage(input.getLanguage());
        output.setKnowledge(input.getKnowledge());
        output.setSortId(input.getSortId());
        return output;
    }
}
