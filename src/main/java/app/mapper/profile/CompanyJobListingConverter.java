/*
 * Maps a CompanyJobListingDataModel to a CompanyJobListingViewModel, copying id, title, type,
 * career page URL, location and job code.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyJobListingDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyJobListingConverter extends BaseConverter<CompanyJobListingDataModel, CompanyJobListingViewModel> {

  public CompanyJobListingConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyJobListingViewModel convert(CompanyJobListingDataModel companyJobDataModel) {
    CompanyJobListingViewModel companyJobViewModel = new CompanyJobListingViewModel();
    companyJobViewModel.setId(companyJobDataModel.getId());
    companyJobViewModel.setJobTitle(companyJobDataModel.getJobTitle());
    companyJobViewModel.setJobType(companyJobDataModel.getJobType());
    companyJobViewModel.setCareerPageUrl(companyJobDataModel.getCareerPageUrl());
    companyJobViewModel.setLocation(companyJobDataModel.getLocation());
    companyJobViewModel.setJobcode(companyJobDataModel.getJobcode());
    return companyJobViewModel;
  }
}
