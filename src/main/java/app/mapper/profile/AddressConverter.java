/*
 * Maps an AddressDataModel to a new AddressViewModel by copying its id, street, number, zip code
 * string and city field by field, with no checks or conversion.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;

import java.util.Map;

import javax.inject.Provider;

public class AddressConverter extends BaseConverter<AddressDataModel, AddressViewModel> {

  public AddressConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public AddressViewModel convert(AddressDataModel addressDataModel) {
    AddressViewModel addressViewModel = new AddressViewModel();
    addressViewModel.setId(addressDataModel.getId());
    addressViewModel.setStreet(addressDataModel.getStreet());
    addressViewModel.setNumber(addressDataModel.getNumber());
    addressViewModel.setZipCodeString(addressDataModel.getZipCodeString());
    addressViewModel.setCity(addressDataModel.getCity());
    return addressViewModel;
  }
}
