/*
 * Copies a skill view model's id, skill text and sort id into a new SkillDataModel. The profile
 * link is left unset here; ProfileMapper.attachChildren sets it for a profile's skills.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

import javax.inject.Provider;

import java.util.Map;

public class SkillMapper extends ViewToDataMapperBase {

    public SkillMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object o) {
        SkillViewModel skill = (SkillViewModel) o;
        SkillDataModel result = new SkillDataModel();
        result.setId(skill.getId());
        result.setSkill(skill.getSkill());
        result.setSortId(skill.getSortId());
        return result;
    }
}
