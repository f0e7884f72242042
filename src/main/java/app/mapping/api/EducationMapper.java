/*
 * Converts an education API model into an education data model. The string id is parsed into a
 * long and several fields are renamed on the way: school name becomes title, begin date becomes
 * start date, and field of study becomes field of studies.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.EducationApiModel;
import de.solvitia.talentcube.database.model.EducationDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * EducationMapper
 */

public class EducationMapper extends BaseApiToDataMapper {

  public EducationMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object object) {
    val source = (EducationApiModel)object;
    val education = new EducationDataModel();
    // Throws NumberFormatException on a null, empty or non-numeric id. For example, "9" becomes
    // 9L.
    education.setId(Long.parseLong(source.getId()));
    education.setTitle(source.getSchoolName());
    education.setStartDate(source.getBeginDate());
    education.setEndDate(source.getEndDate());
    education.setCurrent(source.isCurrent());
    education.setLocation(source.getLocation());
    education.setDegree(source.getDegree());
    education.setFieldOfStudies(source.getFieldOfStudy());
    education.setFinalGrade(source.getFinalGrade());
    return education;
  }
}
