/*
 * Maps a stored award to its API model: the award text becomes the name, the date is copied, and
 * the sort id becomes the rank.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.AwardApiModel;
import de.solvitia.talentcube.database.model.AwardDataModel;

import java.util.Map;

import javax.inject.Provider;

public class AwardConverter extends BaseModelConverter<AwardDataModel, AwardApiModel> {
    public AwardConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public AwardApiModel convert(AwardDataModel respectiveDataModel) {
        AwardApiModel apiModel = new AwardApiModel();
        apiModel.setName(respectiveDataModel.getAward());
        apiModel.setDate(respectiveDataModel.getDate());
        // Rank carries the sort id, as in the interest, language, qualification and skill
        // converters.
        apiModel.setRank(respectiveDataModel.getSortId());
        return apiModel;
    }
}
