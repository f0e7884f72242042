/*
 * Copies an address view model field by field into a new address data model, so the street,
 * number, city and zip code string carry over unchanged. The only state it holds is the mapper-map
 * provider passed to the superclass.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;

import java.util.Map;

import javax.inject.Provider;

public class AddressViewToDataMapper extends ViewToDataMapperBase {

    public AddressViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // Any input that is not an AddressViewModel throws ClassCastException here, and a null
        // input fails with NullPointerException at the first getter.
        AddressViewModel input = (AddressViewModel) data;
        AddressDataModel output = new AddressDataModel();

        output.setId(input.getId());
        output.setStreet(input.getStreet());
        output.setNumber(input.getNumber());
        output.setCity(input.getCity());
        output.setZipCodeString(input.getZipCodeString());
        return output;
    }

}
