/*
 * Copies an award view model's id, award text, date and sort id into a new award data model, and
 * reads nothing else from the input.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import java.util.Map;

import javax.inject.Provider;

public class AwardViewToDataMapper extends ViewToDataMapperBase {

    public AwardViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // An input of any other type than AwardViewModel throws ClassCastException at this cast.
        AwardViewModel input = (AwardViewModel) data;
        AwardDataModel output = new AwardDataModel();

        output.setId(input.getId());
        output.setAward(input.getAward());
        output.setDate(input.getDate());
        output.setSortId(input.getSortId());
        return output;
    }
}
