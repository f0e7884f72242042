/*
 * Copies a qualification data model into a new qualification view model. Id, qualification text
 * and sort id are carried over one to one.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * QualificationViewMapper
 */

public class QualificationViewMapper extends BaseConverter {


  public QualificationViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * Throws ClassCastException for anything but a QualificationDataModel. A null input fails at the
   * first getter.
   */
  @Override public Object map(Object object) {
    val source = (QualificationDataModel)object;
    val qualification = new QualificationViewModel();
    qualification.setId(source.getId());
    qualification.setQualification(source.getQualification());
    qualification.setSortId(source.getSortId());
    return qualification;
  }
}
