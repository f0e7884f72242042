/*
 * Maps an API skill to its database model: the name becomes the skill text, the rank becomes the
 * sort id and the text id is parsed to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.SkillApiModel;
import de.solvitia.talentcube.database.model.SkillDataModel;

import java.util.Map;

import javax.inject.Provider;

public class SkillMapper extends BaseApiToDataMapper<SkillApiModel, SkillDataModel> {

    public SkillMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public SkillDataModel map(SkillApiModel apiModel) {
        SkillDataModel result = new SkillDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setSkill(apiModel.getName());
        result.setSortId(apiModel.getRank());
        return result;
    }
}
