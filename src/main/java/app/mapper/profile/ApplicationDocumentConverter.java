/*
 * Maps an ApplicationDocumentDataModel to an ApplicationDocumentViewModel, renaming fields on the
 * way and always marking the result as a question.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.ApplicationDocumentDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

import java.util.Map;

import javax.inject.Provider;

public class ApplicationDocumentConverter extends BaseConverter<ApplicationDocumentDataModel, ApplicationDocumentViewModel> {

  public ApplicationDocumentConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public ApplicationDocumentViewModel convert(ApplicationDocumentDataModel applicationDataModel) {
    ApplicationDocumentViewModel applicationDocumentViewModel = new ApplicationDocumentViewModel();
    applicationDocumentViewModel.setId(applicationDataModel.getId());
    applicationDocumentViewModel.setDocumentId(applicationDataModel.getDocumentId());
    // The question flag is set to true for every document converted here, whatever the source
    // record holds.
    applicationDocumentViewModel.setQuestion(true);
    // Field names differ between the models: the title becomes details, the English title becomes
    // englishDetails, and the video URL and video path become url and path.
    applicationDocumentViewModel.setDetails(applicationDataModel.getTitle());
    applicationDocumentViewModel.setEnglishDetails(applicationDataModel.getEnglishTitle());
    applicationDocumentViewModel.setUrl(applicationDataModel.getVideoUrl());
    applicationDocumentViewModel.setVideoSize(applicationDataModel.getVideoSize());
    applicationDocumentViewModel.setVideoLength(applicationDataModel.getVideoLength());
    applicationDocumentViewModel.setPath(applicationDataModel.getVideoPath());
    return applicationDocumentViewModel;
  }
}
