/*
 * Maps a stored language entry to its API model: language and knowledge are copied as they are,
 * and the sort id becomes the rank. It reads every field without a null check on the input.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.LanguageApiModel;
import de.solvitia.talentcube.database.model.LanguageDataModel;

import java.util.Map;

import javax.inject.Provider;

public class LanguageConverter extends BaseModelConverter<LanguageDataModel, LanguageApiModel> {
    public LanguageConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public LanguageApiModel convert(LanguageDataModel respectiveDataModel) {
        LanguageApiModel apiModel = new LanguageApiModel();
        apiModel.setLanguage(respectiveDataModel.getLanguage());
        apiModel.setKnowledge(respectiveDataModel.getKnowledge());
        apiModel.setRank(respectiveDataModel.getSortId());
        return apiModel;
    }
}
