/*
 * Maps an API company address to its database model by copying city, street, zip, latitude and
 * longitude one field at a time, with the text id parsed to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyAddressApiModel;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyAddressMapper extends BaseApiToDataMapper<CompanyAddressApiModel, CompanyAddressDataModel> {

    public CompanyAddressMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public CompanyAddressDataModel map(CompanyAddressApiModel apiModel) {
        CompanyAddressDataModel result = new CompanyAddressDataModel();
        // A null or non-numeric id throws NumberFormatException before any other field is copied.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setCity(apiModel.getCity());
        result.setStreet(apiModel.getStreet());
        result.setZipcode(apiModel.getZip());
        result.setLatitude(apiModel.getLatitude());
        result.setLongitude(apiModel.getLongitude());
        return result;
    }

}
