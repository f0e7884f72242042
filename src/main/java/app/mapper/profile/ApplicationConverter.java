/*
 * Turns an ApplicationDataModel into an ApplicationViewModel. It copies the scalar fields first,
 * then rebuilds three question lists (video, text and multiple choice) and a contact list. A
 * question list stays null when its source list is null, so callers can tell an absent list from
 * an empty one. Multiple-choice answers come as JSON strings in five fixed slots. convert passes
 * each one to parseAnswer, which returns an AnswerDataModel or null, and only non-null results
 * reach the view. Only the first contact person is carried over.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.AnswerDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ContactPersonDataModel;
import de.solvitia.talentcube.database.model.McqQuestionDataModel;
import de.solvitia.talentcube.database.model.TextQuestionDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;

import app.common.util.ColorTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONObject;

public class ApplicationConverter extends BaseConverter<ApplicationDataModel, ApplicationViewModel> {

  public ApplicationConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public ApplicationViewModel convert(ApplicationDataModel dataModel) {
    ApplicationViewModel applicationViewModel = new ApplicationViewModel();
    applicationViewModel.setId(dataModel.getId());
    // the id -1337 marks a fake application
    applicationViewModel.setFake(-1337 == dataModel.getId());
    applicationViewModel.setJobCode(dataModel.getJobCode());
    applicationViewModel.setCompanyName(dataModel.getCompanyName());
    applicationViewModel.setJobAdId(dataModel.getJobAdId());
    applicationViewModel.setJobName(dataModel.getJobName());
    applicationViewModel.setCompanyLogo(dataModel.getCompanyLogo());
    applicationViewModel.setCompanyHeader(dataModel.getCompanyHeader());
    applicationViewModel.setProfileType(dataModel.getProfileType());

    // Status enums are matched by constant name: the data enum's toString() must equal a constant
    // of the view enum, otherwise valueOf throws IllegalArgumentException and the whole conversion
    // fails; a null status throws NullPointerException.
    applicationViewModel.setStatus(ApplicationViewModel.ApplicationStatus.valueOf(dataModel.getStatus().toString()));
    applicationViewModel.setReviewStatus(ApplicationViewModel.ReviewStatus.valueOf(dataModel.getReviewStatus().toString()));
    applicationViewModel.setCompanyFeedback(dataModel.getCompanyFeedback());
    applicationViewModel.setCompanyFeedback2(dataModel.getCompanyFeedback2());
    applicationViewModel.setUpdateAt(dataModel.getDateCreated());
    applicationViewModel.setDateCreated(dataModel.getDateCreated());
    applicationViewModel.setDateReceived(dataModel.getDateReceived());
    applicationViewModel.setDateInProgress(dataModel.getDateInProgress());
    applicationViewModel.setDateInterested(dataModel.getDateInterested());
    applicationViewModel.setDateDeclined(dataModel.getDateDeclined());
    applicationViewModel.setDateHired(dataModel.getDateHired());

    applicationViewModel.setCompanyColor(dataModel.getCompanyColor());
    applicationViewModel.setVideoQuestionProcess(dataModel.getVideoQuestionProcess());
    applicationViewModel.setMcQuestionProcess(dataModel.getMcQuestionProcess());
    applicationViewModel.setTextQuestionProcess(dataModel.getTextQuestionProcess());

    // Start of video

    List<BaseInterviewViewModel> listVideos = null;

    // A null source list leaves listVideos null, while an empty source list yields an empty
    // ArrayList; the text and multiple-choice lists below follow the same null-versus-empty rule.
    if (dataModel.getDataListVideo() != null) {

      listVideos = new ArrayList<>();

      List<VideoQuestionDataModel> videoQuestionDataModelList = dataModel.getDataListVideo();

      // Output keeps source order, one NewQuestionViewModel per VideoQuestionDataModel.
      for (int i = 0; i < videoQuestionDataModelList.size(); i++) {
        NewQuestionViewModel model = new NewQuestionViewModel();
        VideoQuestionDataModel videoModel = videoQuestionDataModelList.get(i);
        model.setCategory(videoModel.getCategory());
        model.setQuestionProgress(videoModel.getStatus());
        model.setRanking(videoModel.getRanking());
        model.setQuestionEn(videoModel.getQuestionEn());
        model.setQuestionDe(videoModel.getQuestionDe());
        // The API-side id and the local id go to separate fields: questionIdFromApi takes
        // getVideoId(), id takes getId().
        model.setQuestionIdFromApi(videoModel.getVideoId());
        model.setId(videoModel.getId());
        model.setRerecordable(videoModel.isRerecordable());
        model.setVideoSize(videoModel.getVideoSize());
        model.setDuration(videoModel.getDuration());
        model.setVideoLength(videoModel.getVideoLength());
        model.setVideoPath(videoModel.getVideoPath());
        model.setVideoUrl(videoModel.getVideoUrl());
        // The color comes from the parent application rather than the question record, so all
        // questions of one application share it.
        model.setCompanyColor(dataModel.getCompanyColor());
        model.setRecruiterUrl(videoModel.getRecruiterUrl());
        listVideos.add(model);
      }
    }

    applicationViewModel.setListVideos(listVideos);

    // Start of Text
    List<BaseInterviewViewModel> listText = null;

    if (dataModel.getDataListText() != null) {

      listText = new ArrayList<>();

      List<TextQuestionDataModel> textQuestionDataModelList = dataModel.getDataListText();

      for (int i = 0; i < textQuestionDataModelList.size(); i++) {
        NewTextQuestionViewModel model = new NewTextQuestionViewModel();

        TextQuestionDataModel textModel = textQuestionDataModelList.get(i);
        model.setCategory(textModel.getCategory());
        model.setQuestionProgress(textModel.getStatus());
        model.setRanking(textModel.getRanking());
        model.setQuestionEn(textModel.getQuestionEn());
        model.setQuestionDe(textModel.getQuestionDe());
        // The raw answer passes through ColorTextUtils.emptyIfBlank before it is stored on the
        // view model.
        String textAnswer = ColorTextUtils.emptyIfBlank(textModel.getAnswer());
        model.setAnswer(textAnswer);
        // As with videos, the API id and the local id are kept in separate fields.
        model.setQuestionIdFromApi(textModel.getTextQuestionId());
        model.setId(textModel.getId());
        model.setCompanyColor(dataModel.getCompanyColor());

        listText.add(model);
      }
    }

    applicationViewModel.setListText(listText);

    // Start of MCQ

    List<BaseInterviewViewModel> listMcq = null;

    if (dataModel.getDataListMcq() != null) {

      listMcq = new ArrayList<>();

      List<McqQuestionDataModel> mcqQuestionDataModelList = dataModel.getDataListMcq();

      for (int i = 0; i < mcqQuestionDataModelList.size(); i++) {
        NewMcqQuestionViewModel model = new NewMcqQuestionViewModel();
        AnswerDataModel answer1 = null;
        AnswerDataModel answer2 = null;
        AnswerDataModel answer3 = null;
        AnswerDataModel answer4 = null;
        AnswerDataModel answer5 = null;
        McqQuestionDataModel mcqModel = mcqQuestionDataModelList.get(i);

        // Unlike video and text questions, id is filled from getMcqApiKey() and the local
        // reference goes to foreignId.
        model.setForeignId(mcqModel.getMcqForeign());
        model.setId(mcqModel.getMcqApiKey());
        model.setCategory(mcqModel.getCategory());
        model.setQuestionProgress(mcqModel.getStatus());
        model.setRanking(mcqModel.getRanking());
        model.setQuestionEn(mcqModel.getQuestionEn());
        model.setQuestionDe(mcqModel.getQuestionDe());
        model.setCompanyColor(dataModel.getCompanyColor());
        model.setMultiSelect(mcqModel.isMultiSelect());

        // Answers are collected per question in slot order. A slot that fails to parse is skipped,
        // not left as a gap, so the list holds 0 to 5 entries. Example: slots one, three and five
        // parse and two and four fail, giving three entries in the order one, three, five.
        List<AnswerViewModel> answerViewModelList = new ArrayList<>();
        // The switch visits getAnswerModelOne through getAnswerModelFifth once each, in that
        // order.
        for (int j = 0; j < 5; j++) {
          switch (j) {
            case 0:
              // Any exception here, from the getter or from parsing, leaves the slot null so that
              // answer is dropped.
              try {
                answer1 = parseAnswer(mcqModel.getAnswerModelOne());
              } catch (Exception e) {
                answer1 = null;
              }
              // Only a parsed answer produces an AnswerViewModel; its selected flag, key and both
              // language texts are copied.
              if (answer1 != null) {
                AnswerViewModel answerViewModel = new AnswerViewModel();
                answerViewModel.setSelected(answer1.isSelected());
                answerViewModel.setAnswerPk(answer1.getAnswerpk());
                answerViewModel.setAnswerEn(answer1.getAnswerEn());
                answerViewModel.setAnswerDe(answer1.getAnswerDe());
                answerViewModelList.add(answerViewModel);
              }

              break;
            case 1:
              try {
                answer2 = parseAnswer(mcqModel.getAnswerModelTwo());
              } catch (Exception e) {
                answer2 = null;
              }
              if (answer2 != null) {
                AnswerViewModel answerViewModel = new AnswerViewModel();
                answerViewModel.setSelected(answer2.isSelected());
                answerViewModel.setAnswerPk(answer2.getAnswerpk());
                answerViewModel.setAnswerEn(answer2.getAnswerEn());
                answerViewModel.setAnswerDe(answer2.getAnswerDe());
                answerViewModelList.add(answerViewModel);
              }
              break;
            case 2:
              try {
                answer3 = parseAnswer(mcqModel.getAnswerModelThree());
              } catch (Exception e) {
                answer3 = null;
              }
              if (answer3 != null) {
                AnswerViewModel answerViewModel = new AnswerViewModel();
                answerViewModel.setSelected(answer3.isSelected());
                answerViewModel.setAnswerPk(answer3.getAnswerpk());
                answerViewModel.setAnswerEn(answer3.getAnswerEn());
                answerViewModel.setAnswerDe(answer3.getAnswerDe());
                answerViewModelList.add(answerViewModel);
              }
              break;
            case 3:
              try {
                answer4 = parseAnswer(mcqModel.getAnswerModelFourth());
              } catch (Exception e) {
                answer4 = null;
              }
              if (answer4 != null) {
                AnswerViewModel answerViewModel = new AnswerViewModel();
                answerViewModel.setSelected(answer4.isSelected());
                answerViewModel.setAnswerPk(answer4.getAnswerpk());
                answerViewModel.setAnswerEn(answer4.getAnswerEn());
                answerViewModel.setAnswerDe(answer4.getAnswerDe());
                answerViewModelList.add(answerViewModel);
              }
              break;
            case 4:
              try {
                answer5 = parseAnswer(mcqModel.getAnswerModelFifth());
              } catch (Exception e) {
                answer5 = null;
              }
              if (answer5 != null) {
                AnswerViewModel answerViewModel = new AnswerViewModel();
                answerViewModel.setSelected(answer5.isSelected());
                answerViewModel.setAnswerPk(answer5.getAnswerpk());
                answerViewModel.setAnswerEn(answer5.getAnswerEn());
                answerViewModel.setAnswerDe(answer5.getAnswerDe());
                answerViewModelList.add(answerViewModel);
              }
              break;
          }

        }
        // The answer list is set even when empty, so a multiple-choice question built here never
        // carries a null answer list.
        model.setAnswerViewModelList(answerViewModelList);
        listMcq.add(model);
      }
    }
    applicationViewModel.setListMcq(listMcq);

    applicationViewModel.setCvRelevant(dataModel.isCvRelevant());
    applicationViewModel.setTestimonial(dataModel.isTestimonial());
    applicationViewModel.setTalentpool(dataModel.isTalentpool());
    applicationViewModel.setAnonymous(dataModel.isAnonymous());

    applicationViewModel.setAnonymousMixpanel(dataModel.isAnonymousMixpanel());

    List<ContactPersonDataModel> contactPersonDataModels = dataModel.getDataListContactPerson();

    // Unlike the question lists, the contact list is never null: it is empty when the source list
    // is null or empty.
    List<ContactPersonViewModel> contactPersonViewModel = new ArrayList<>();

    // Only element 0 is converted; further contact persons are dropped, so the result holds at
    // most one entry.
    if (contactPersonDataModels != null && contactPersonDataModels.size() > 0) {
      ContactPersonViewModel contactPersonViewModel1 = new ContactPersonViewModel();
      // Each contact field passes through ColorTextUtils.emptyIfBlank.
      contactPersonViewModel1.setFirstName(ColorTextUtils.emptyIfBlank(contactPersonDataModels.get(0).getFirstName()));
      contactPersonViewModel1.setLastName(ColorTextUtils.emptyIfBlank(contactPersonDataModels.get(0).getLastName()));
      contactPersonViewModel1.setEmail(ColorTextUtils.emptyIfBlank(contactPersonDataModels.get(0).getEmail()));
      contactPersonViewModel1.setPhoneNumber(ColorTextUtils.emptyIfBlank(contactPersonDataModels.get(0).getPhoneNumber()));
      contactPersonViewModel.add(contactPersonViewModel1);
    }

    applicationViewModel.setContactPersonViewModel(contactPersonViewModel);

    return applicationViewModel;
  }

  // returns null when the JSON cannot be parsed
  public final AnswerDataModel parseAnswer(String jsonString) {
    // The result is created first and filled key by key; any exception replaces it with null, so a
    // half-filled answer is never returned.
    AnswerDataModel answer = new AnswerDataModel();
    try {
      // Expects an object with keys selected, pk, en and de; for example
      // {"selected":true,"pk":7,"en":"Yes","de":"Ja"} yields selected true, answer key 7 and the
      // two texts.
      JSONObject jsonObject = new JSONObject(jsonString);
      // JSONObject getters throw JSONException when a key is missing or its value cannot be
      // coerced, and the catch below turns that into null.
      answer.setSelected(jsonObject.getBoolean("selected"));
      answer.setAnswerpk(jsonObject.getLong("pk"));
      answer.setAnswerEn(jsonObject.getString("en"));
      answer.setAnswerDe(jsonObject.getString("de"));
    } catch (Exception e) {
      answer = null;
    }

    return answer;
  }
}
