/*
 * Maps an API qualification to its database model: the name becomes the qualification text, the
 * rank becomes the sort id and the text id is parsed to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.QualificationApiModel;
import de.solvitia.talentcube.database.model.QualificationDataModel;

import java.util.Map;

import javax.inject.Provider;

public class QualificationMapper extends BaseApiToDataMapper<QualificationApiModel, QualificationDataModel> {

    public QualificationMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public QualificationDataModel map(QualificationApiModel apiModel) {
        QualificationDataModel result = new QualificationDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setQualification(apiModel.getName());
        result.setSortId(apiModel.getRank());
        return result;
    }
}
