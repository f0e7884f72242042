/*
 * Maps an API language entry to its database model, copying language and knowledge, turning rank
 * into the sort id and parsing the text id to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.LanguageApiModel;
import de.solvitia.talentcube.database.model.LanguageDataModel;

import java.util.Map;

import javax.inject.Provider;

public class LanguageMapper extends BaseApiToDataMapper<LanguageApiModel, LanguageDataModel> {

    public LanguageMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public LanguageDataModel map(LanguageApiModel apiModel) {
        LanguageDataModel result = new LanguageDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setLanguage(apiModel.getLanguage());
        result.setKnowledge(apiModel.getKnowledge());
        result.setSortId(apiModel.getRank());
        return result;
    }
}
