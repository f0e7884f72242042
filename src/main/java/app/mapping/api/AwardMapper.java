/*
 * Maps an API award to its database model: the text id is parsed to a long, the name becomes the
 * award text and the rank becomes the sort id.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.AwardApiModel;
import de.solvitia.talentcube.database.model.AwardDataModel;

import java.util.Map;

import javax.inject.Provider;

public class AwardMapper extends BaseApiToDataMapper<AwardApiModel, AwardDataModel> {

    public AwardMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public AwardDataModel map(AwardApiModel apiModel) {
        AwardDataModel result = new AwardDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setAward(apiModel.getName());
        result.setDate(apiModel.getDate());
        result.setSortId(apiModel.getRank());
        return result;
    }
}
