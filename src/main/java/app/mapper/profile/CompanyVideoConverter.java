/*
 * Maps a CompanyVideoDataModel to a CompanyVideoViewModel with the video's id, URL and thumbnail.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyVideoDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyVideoConverter extends BaseConverter<CompanyVideoDataModel, CompanyVideoViewModel> {

  public CompanyVideoConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyVideoViewModel convert(CompanyVideoDataModel companyVideoDataModel) {
    CompanyVideoViewModel companyVideoViewModel = new CompanyVideoViewModel();
    companyVideoViewModel.setId(companyVideoDataModel.getId());
    companyVideoViewModel.setUrl(companyVideoDataModel.getUrl());
    companyVideoViewModel.setThumbnail(companyVideoDataModel.getThumbnail());
    return companyVideoViewModel;
  }
}
