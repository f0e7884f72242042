/*
 * Converts an API address into the database address model, copying street, street number, city and
 * zip one field at a time and parsing the text id into a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.AddressApiModel;
import de.solvitia.talentcube.database.model.AddressDataModel;

import java.util.Map;

import javax.inject.Provider;

public class AddressMapper extends BaseApiToDataMapper<AddressApiModel, AddressDataModel> {

    public AddressMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public AddressDataModel map(AddressApiModel apiModel) {
        AddressDataModel result = new AddressDataModel();
        // A null or non-numeric id throws NumberFormatException, so the whole mapping fails.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setStreet(apiModel.getStreet());
        result.setNumber(apiModel.getStreetNumber());
        result.setCity(apiModel.getCity());
        result.setZipCodeString(apiModel.getZip());
        return result;
    }
}
