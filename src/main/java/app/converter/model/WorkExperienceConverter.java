/*
 * Turns a stored work experience into its API model, and several fields change names: the data
 * model's title becomes the API name, and its position becomes the API title.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.WorkExperienceApiModel;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel;

import java.util.Map;

import javax.inject.Provider;

public class WorkExperienceConverter extends BaseModelConverter<WorkExperienceDataModel, WorkExperienceApiModel> {
    public WorkExperienceConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public WorkExperienceApiModel convert(WorkExperienceDataModel respectiveDataModel) {
        WorkExperienceApiModel apiModel = new WorkExperienceApiModel();
        apiModel.setName(respectiveDataModel.getTitle());
        apiModel.setTitle(respectiveDataModel.getPosition());
        apiModel.setDepartment(respectiveDataModel.getDepartment());
        apiModel.setLocation(respectiveDataModel.getLocation());
        // Start date goes to begin date, while end date and the current flag keep their names; the
        // description is taken from descriptionOfTasks.
        apiModel.setBeginDate(respectiveDataModel.getStartDate());
        apiModel.setEndDate(respectiveDataModel.getEndDate());
        apiModel.setCurrent(respectiveDataModel.isCurrent());
        apiModel.setTitle(respectiveDataModel.getPosition());
        apiModel.setDescription(respectiveDataModel.getDescriptionOfTasks());
        return apiModel;
    }
}
