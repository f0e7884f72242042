/*
 * Does the reverse of the application-package education mapper: it reads an education data model
 * and copies the same nine fields into a new education view model.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.EducationDataModel;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;

import java.util.Map;

import javax.inject.Provider;

public class EducationDataToViewMapper extends BaseConverter {

    public EducationDataToViewMapper(Provider<Map<Class<?>, BaseConverter>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // The input must be an EducationDataModel or the cast throws ClassCastException, and
        // values pass through unchanged, nulls included.
        EducationDataModel input = (EducationDataModel) data;
        EducationViewModel output = new EducationViewModel();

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
