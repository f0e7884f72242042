/*
 * Copies a skill data model into a new skill view model. Id, skill and sort id are carried over
 * one to one.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * SkillViewMapper
 */

public class SkillViewMapper extends BaseConverter {


  public SkillViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * Throws ClassCastException for anything but a SkillDataModel.
   */
  @Override public Object map(Object object) {
    val source = (SkillDataModel)object;
    val skill = new SkillViewModel();
    skill.setId(source.getId());
    skill.setSkill(source.getSkill());
    skill.setSortId(source.getSortId());
    return skill;
  }
}
