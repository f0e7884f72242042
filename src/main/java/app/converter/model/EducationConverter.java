/*
 * Turns a stored education entry into its API model, renaming fields on the way: title becomes
 * school name, start date becomes begin date, and fieldOfStudies becomes fieldOfStudy.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.EducationApiModel;
import de.solvitia.talentcube.database.model.EducationDataModel;

import java.util.Map;

import javax.inject.Provider;

public class EducationConverter extends BaseModelConverter<EducationDataModel, EducationApiModel> {
    public EducationConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public EducationApiModel convert(EducationDataModel respectiveDataModel) {
        EducationApiModel apiModel = new EducationApiModel();
        apiModel.setSchoolName(respectiveDataModel.getTitle());
        apiModel.setLocation(respectiveDataModel.getLocation());
        apiModel.setBeginDate(respectiveDataModel.getStartDate());
        apiModel.setEndDate(respectiveDataModel.getEndDate());
        // Location, end date, current flag, degree and final grade keep their names; the input
        // must not be null, and convertOne filters out a null element before it calls map.
        apiModel.setCurrent(respectiveDataModel.isCurrent());
        apiModel.setDegree(respectiveDataModel.getDegree());
        apiModel.setFieldOfStudy(respectiveDataModel.getFieldOfStudies());
        apiModel.setFinalGrade(respectiveDataModel.getFinalGrade());
        return apiModel;
    }
}
