/*
 * Maps a CompanyPhotoDataModel to a CompanyPhotoViewModel that carries only the photo's id and
 * URL.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyPhotoDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyPhotoViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyPhotoConverter extends BaseConverter<CompanyPhotoDataModel, CompanyPhotoViewModel> {

  public CompanyPhotoConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyPhotoViewModel convert(CompanyPhotoDataModel companyPhotoDataModel) {
    CompanyPhotoViewModel companyPhotoViewModel = new CompanyPhotoViewModel();
    companyPhotoViewModel.setId(companyPhotoDataModel.getId());
    companyPhotoViewModel.setUrl(companyPhotoDataModel.getUrl());
    return companyPhotoViewModel;
  }
}
