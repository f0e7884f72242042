/*
 * Maps a CompanyAwardDataModel to a CompanyAwardViewModel holding only its id and URL.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyAwardDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyAwardConverter extends BaseConverter<CompanyAwardDataModel, CompanyAwardViewModel> {

  public CompanyAwardConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyAwardViewModel convert(CompanyAwardDataModel companyAwardDataModel) {
    CompanyAwardViewModel companyAwardViewModel = new CompanyAwardViewModel();
    companyAwardViewModel.setId(companyAwardDataModel.getId());
    companyAwardViewModel.setUrl(companyAwardDataModel.getUrl());
    return companyAwardViewModel;
  }
}
