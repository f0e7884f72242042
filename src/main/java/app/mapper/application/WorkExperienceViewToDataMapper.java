/*
 * Copies a work-experience view model field by field into a new data model: title, department,
 * location, start and end dates, the current flag, position and task description.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.WorkExperienceDataModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import java.util.Map;

import javax.inject.Provider;

public class WorkExperienceViewToDataMapper extends ViewToDataMapperBase {

    public WorkExperienceViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // The input must be a WorkExperienceViewModel. No field is transformed, so nulls in the
        // view pass straight into the data model.
        WorkExperienceViewModel input = (WorkExperienceViewModel) data;
        WorkExperienceDataModel output = new WorkExperienceDataModel();

        output.setId(input.getId());
        output.setTitle(input.getTitle());
        output.setDepartment(input.getDepartment());
        output.setLocation(input.getLocation());
        output.setStartDate(input.getStartDate());
        output.setEndDate(input.getEndDate());
        output.setCurrent(input.isCurrent());
        output.setPosition(input.getPosition());
        output.setDescriptionOfTasks(input.getDescriptionOfTasks());
        return output;
    }
}
