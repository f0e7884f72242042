/*
 * Copies every education field one to one into a new education data model: title, location, start
 * and end dates, the current flag, degree, field of studies and final grade.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.EducationDataModel;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;

import java.util.Map;

import javax.inject.Provider;

public class EducationViewToDataMapper  extends ViewToDataMapperBase {
    public EducationViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // The input must be an EducationViewModel. The profile package's EducationDataToViewMapper
        // copies these same fields in the other direction.
        EducationViewModel input = (EducationViewModel) data;
        EducationDataModel output = new EducationDataModel();

        output.setId(input.getId());
        output.setTitle(input.getTitle());
        output.setLocation(input.getLocation());
        output.setStartDate(input.getStartDate());
        output.setEndDate(input.getEndDate());
        output.setCurrent(input.isCurrent());
        output.setDegree(input.getDegree());
        output.setFieldOfStudies(input.getFieldOfStudies());
        output.setFinalGrade(input.getFinalGrade());
        return output;
    }
}
