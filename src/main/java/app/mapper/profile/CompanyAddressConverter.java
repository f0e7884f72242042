/*
 * Maps a CompanyAddressDataModel to a CompanyAddressViewModel, copying id, city, street, zip code
 * and coordinates.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyAddressDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyAddressConverter extends BaseConverter<CompanyAddressDataModel, CompanyAddressViewModel> {

  public CompanyAddressConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyAddressViewModel convert(CompanyAddressDataModel companyAddressDataModel) {
    CompanyAddressViewModel companyAddressViewModel = new CompanyAddressViewModel();
    companyAddressViewModel.setId(companyAddressDataModel.getId());
    companyAddressViewModel.setCity(companyAddressDataModel.getCity());
    companyAddressViewModel.setStreet(companyAddressDataModel.getStreet());
    companyAddressViewModel.setZip(companyAddressDataModel.getZipcode());
    companyAddressViewModel.setLatitude(companyAddressDataModel.getLatitude());
    companyAddressViewModel.setLongitude(companyAddressDataModel.getLongitude());
    return companyAddressViewModel;
  }
}
