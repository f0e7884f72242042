/*
 * Maps an interest view model to a new interest data model, copying the id and sort id and storing
 * the view's interest string as the data model's text.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

import java.util.Map;

import javax.inject.Provider;

public class InterestViewToDataMapper extends ViewToDataMapperBase {

    public InterestViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // A non-InterestViewModel input throws ClassCastException at this cast.
        InterestViewModel input = (InterestViewModel) data;
        InterestDataModel output = new InterestDataModel();

        output.setId(input.getId());
        output.setText(input.getInterest());
        output.setSortId(input.getSortId());
        return output;
    }
}
