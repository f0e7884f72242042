/*
 * Copies a qualification view model's id, text and sort id into a new QualificationDataModel. No
 * profile is set here; for the children of a converted profile, ProfileMapper.attachChildren sets
 * it afterwards.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

import javax.inject.Provider;

import java.util.Map;

public class QualificationMapper extends ViewToDataMapperBase {

    public QualificationMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object o) {
        QualificationViewModel qualification = (QualificationViewModel) o;
        QualificationDataModel result = new QualificationDataModel();
        result.setId(qualification.getId());
        result.setQualification(qualification.getQualification());
        result.setSortId(qualification.getSortId());
        return result;
    }
}
