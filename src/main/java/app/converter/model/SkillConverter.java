/*
 * Maps a stored skill to its API model, with the skill text as name and the sort id as rank;
 * ProfileConverter has skills converted through convertAll.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.SkillApiModel;
import de.solvitia.talentcube.database.model.SkillDataModel;

import java.util.Map;

import javax.inject.Provider;

public class SkillConverter extends BaseModelConverter<SkillDataModel, SkillApiModel> {
    public SkillConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public SkillApiModel convert(SkillDataModel respectiveDataModel) {
        SkillApiModel apiModel = new SkillApiModel();
        apiModel.setName(respectiveDataModel.getSkill());
        apiModel.setRank(respectiveDataModel.getSortId());
        return apiModel;
    }
}
