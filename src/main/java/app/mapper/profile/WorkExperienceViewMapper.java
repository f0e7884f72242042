/*
 * Copies a work experience data model into a new work experience view model. Id, title,
 * department, location, dates, current flag, position and task description are carried over
 * unchanged.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.WorkExperienceDataModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * WorkExperienceViewMapper
 */

public class WorkExperienceViewMapper extends BaseConverter {


  public WorkExperienceViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * The current flag and the end date are copied independently and are not reconciled with each
   * other. Whatever combination is stored reaches the view as it is.
   */
  @Override public Object map(Object object) {
    val source = (WorkExperienceDataModel)object;
    val experience = new WorkExperienceViewModel();
    experience.setId(source.getId());
    experience.setTitle(source.getTitle());
    experience.setDepartment(source.getDepartment());
    experience.setLocation(source.getLocation());
    experience.setStartDate(source.getStartDate());
    experience.setEndDate(source.getEndDate());
    experience.setCurrent(source.isCurrent());
    experience.setPosition(source.getPosition());
    experience.setDescriptionOfTasks(source.getDescriptionOfTasks());
    return experience;
  }
}
