/*
 * Maps a stored qualification to its API model: the qualification text becomes the name and the
 * sort id becomes the rank. A null input is not handled here, since convertOne stops null before
 * map.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.QualificationApiModel;
import de.solvitia.talentcube.database.model.QualificationDataModel;

import java.util.Map;

import javax.inject.Provider;

public class QualificationConverter extends BaseModelConverter<QualificationDataModel, QualificationApiModel> {
    public QualificationConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public QualificationApiModel convert(QualificationDataModel respectiveDataModel) {
        QualificationApiModel apiModel = new QualificationApiModel();
        apiModel.setName(respectiveDataModel.getQualification());
        apiModel.setRank(respectiveDataModel.getSortId());
        return apiModel;
    }
}
