/*
 * Maps a stored interest to its API model, with the interest's text as the name and its sort id as
 * the rank; ProfileConverter's convertAll reaches it for each interest whose class maps to this
 * converter.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.InterestApiModel;
import de.solvitia.talentcube.database.model.InterestDataModel;

import java.util.Map;

import javax.inject.Provider;

public class InterestConverter extends BaseModelConverter<InterestDataModel, InterestApiModel> {
    public InterestConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public InterestApiModel convert(InterestDataModel respectiveDataModel) {
        InterestApiModel apiModel = new InterestApiModel();
        apiModel.setName(respectiveDataModel.getText());
        apiModel.setRank(respectiveDataModel.getSortId());
        return apiModel;
    }
}
