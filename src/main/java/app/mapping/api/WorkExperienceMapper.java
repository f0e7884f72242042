/*
 * Maps an API work-experience entry to its database model. It copies department, dates, the
 * current flag, location and description, and parses the text id to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.WorkExperienceApiModel;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel;

import java.util.Map;

import javax.inject.Provider;

public class WorkExperienceMapper extends BaseApiToDataMapper<WorkExperienceApiModel, WorkExperienceDataModel> {

    public WorkExperienceMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public WorkExperienceDataModel map(WorkExperienceApiModel apiModel) {
        WorkExperienceDataModel result = new WorkExperienceDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        // The API name becomes the title here, while the API title becomes the position further
        // down.
        result.setTitle(apiModel.getName());
        result.setDepartment(apiModel.getDepartment());
        result.setStartDate(apiModel.getBeginDate());
        result.setEndDate(apiModel.getEndDate());
        result.setCurrent(apiModel.isCurrent());
        result.setLocation(apiModel.getLocation());
        result.setPosition(apiModel.getTitle());
        result.setDescriptionOfTasks(apiModel.getDescription());
        return result;
    }
}
