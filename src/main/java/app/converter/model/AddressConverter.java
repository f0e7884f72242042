/*
 * Turns a stored address into its API form, copying street, number, zip and city field by field;
 * ProfileConverter reaches it through convertOne, which looks up the address object's class in the
 * converter map.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.AddressApiModel;
import de.solvitia.talentcube.database.model.AddressDataModel;

import java.util.Map;

import javax.inject.Provider;

public class AddressConverter extends BaseModelConverter<AddressDataModel, AddressApiModel> {
    public AddressConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public AddressApiModel convert(AddressDataModel addressDataModel) {
        AddressApiModel addressApiModel = new AddressApiModel();
        addressApiModel.setStreet(addressDataModel.getStreet());
        // The data model's number becomes the street number, and the zip is taken in its string
        // form.
        addressApiModel.setStreetNumber(addressDataModel.getNumber());
        addressApiModel.setZip(addressDataModel.getZipCodeString());
        addressApiModel.setCity(addressDataModel.getCity());
        return addressApiModel;
    }


}
