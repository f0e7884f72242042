/*
 * Builds an application database model from its API model, including the child rows for video,
 * multiple-choice, text questions and the contact person. Each child is linked back to the result
 * through setApplication and is given the application id. Missing booleans become false, and a
 * missing status becomes the default value. Multiple-choice answers are written as JSON text into
 * up to five fixed slots on their question. The video, MCQ and text question lists stay null when
 * the API list is null. The contact list is always a list, even when it is empty.
 */
package app.mapping.api;

import android.text.TextUtils;

import app.common.util.ColorTextUtils;

import de.solvitia.talentcube.api.model.AnswerApiModel;
import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.ContactPersonApiModel;
import de.solvitia.talentcube.api.model.McqQuestionsApiModel;
import de.solvitia.talentcube.api.model.TextQuestionsApiModel;
import de.solvitia.talentcube.api.model.VideoQuestionsApiModel;
import de.solvitia.talentcube.database.model.AnswerDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ContactPersonDataModel;
import de.solvitia.talentcube.database.model.McqQuestionDataModel;
import de.solvitia.talentcube.database.model.TextQuestionDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;

/**
 * Mapper for a whole application; unlike the small field mappers it also creates every child
 * question and contact object itself.
 */
public class ApplicationMapper extends BaseApiToDataMapper<ApplicationApiModel, ApplicationDataModel> {
    public ApplicationMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    /**
     * Works through the API model from top to bottom: ids and scalar fields first, then status and
     * review status, dates, the three question lists, the flags and the contact person. It returns
     * one object graph whose children all point to the same result instance.
     */
    @Override
    public ApplicationDataModel map(ApplicationApiModel apiModel) {
        ApplicationDataModel result = new ApplicationDataModel();

        // The id field wins and applicationId is the fallback; TextUtils.isEmpty treats null like
        // "". Example: id "" and applicationId "42" gives 42, and both empty gives 0. Non-numeric
        // text throws NumberFormatException.
        long applicationId = 0;
        if (!TextUtils.isEmpty(apiModel.getId())) {
            applicationId = Long.parseLong(apiModel.getId());
        } else if (!TextUtils.isEmpty(apiModel.getApplicationId())) {
            applicationId = Long.parseLong(apiModel.getApplicationId());
        }
        result.setId(applicationId);
        result.setJobCode(apiModel.getCubeCode());
        result.setCompanyName(apiModel.getCompanyName());
        result.setJobAdId(apiModel.getJobAdId());
        result.setJobName(apiModel.getJobName());
        result.setCompanyHeader(apiModel.getCompanyHeader());
        result.setCompanyLogo(apiModel.getCompanyLogo());
        result.setProfileType(apiModel.getProfileType());
        result.setVideoQuestionProcess(apiModel.getVideoQuestionProcess());
        result.setTextQuestionProcess(apiModel.getTextQuestionProcess());
        result.setMcQuestionProcess(apiModel.getMcQuestionProcess());
        result.setCompanyColor(apiModel.getCompanyColor());
        // Same null-to-false rule as booleanOrFalse, written inline.
        result.setCvRelevant(apiModel.isCvRelevant() != null ? apiModel.isCvRelevant() : false);
        // "ENTERED" as default status
        if (apiModel.getStatus() == null) {
            result.setStatus(ApplicationDataModel.Status.ENTERED);
        } else {
            // The data constant is found by the API value's toString text; if no constant has that
            // name, valueOf throws IllegalArgumentException.
            result.setStatus(ApplicationDataModel.Status.valueOf(apiModel.getStatus().toString()));
        }
        result.setCompanyFeedback(apiModel.getCompanyFeedback());
        result.setCompanyFeedback2(apiModel.getCompanyFeedback2());

        // The received date is read once and used both for the review-status decision below and
        // for setDateReceived. Example: EMPTY with a date gives RECEIVED, while EMPTY without a
        // date is looked up as EMPTY.
        LocalDateTime dateReceived = apiModel.getDateReceived();
        Enum<ApplicationApiModel.ReviewStatus> reviewStatusApi = apiModel.getReviewStatus();
        // a missing review status, or EMPTY with a received date, counts as RECEIVED
        if ((ApplicationApiModel.ReviewStatus.EMPTY.equals(apiModel.getReviewStatus()) && dateReceived != null) || reviewStatusApi == null) {
            result.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(ApplicationApiModel.ReviewStatus.RECEIVED.toString()));
        } else {
            result.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(reviewStatusApi.toString()));
        }

        // Dates are copied as they are, with no null handling.
        result.setDateCreated(apiModel.getDateCreated());
        result.setDateReceived(dateReceived);
        result.setDateInProgress(apiModel.getDateInProgress());
        result.setDateInterested(apiModel.getDateInterested());
        result.setDateHired(apiModel.getDateHired());
        result.setDateDeclined(apiModel.getDateDeclined());

        // Stays null, not empty, when the API sends no video list, so later readers must tell
        // "absent" apart from "none".
        List<VideoQuestionDataModel> listVideo = null;
        if (apiModel.getApiListVideos() != null) {
            listVideo = new ArrayList<>();
            List<VideoQuestionsApiModel> apiListVideo = apiModel.getApiListVideos();
            for (int i = 0; i < apiListVideo.size(); i++) {

                VideoQuestionDataModel videoQuestionDataModel = new VideoQuestionDataModel();
                VideoQuestionsApiModel videoQuestionsApiModel = apiListVideo.get(i);
                videoQuestionDataModel.setCategory(QuestionType.VIDEO);
                videoQuestionDataModel.setStatus(ItemStatus.INACTIVE);
                // The id field holds the owning application's id, and the question's own API id
                // goes into videoId. Every video question is INACTIVE at first.
                videoQuestionDataModel.setId(applicationId);
                videoQuestionDataModel.setVideoId(Long.valueOf(videoQuestionsApiModel.getId()));
                videoQuestionDataModel.setApplication(result);
                videoQuestionDataModel.setRerecordable(videoQuestionsApiModel.getReRecordable());
                videoQuestionDataModel.setVideoSize(videoQuestionsApiModel.getVideoSize());
                videoQuestionDataModel.setDuration(videoQuestionsApiModel.getDuration());
                videoQuestionDataModel.setVideoLength(videoQuestionsApiModel.getVideoLength());
                videoQuestionDataModel.setRanking(videoQuestionsApiModel.getRanking());
                videoQuestionDataModel.setQuestionEn(videoQuestionsApiModel.getQuestionEn());
                videoQuestionDataModel.setQuestionDe(videoQuestionsApiModel.getQuestionDe());
                videoQuestionDataModel.setVideoPath(videoQuestionsApiModel.getVideoPath());
                videoQuestionDataModel.setVideoUrl(videoQuestionsApiModel.getVideoUrl());
                videoQuestionDataModel.setRecruiterUrl(videoQuestionsApiModel.getRecruiterUrl());
                listVideo.add(videoQuestionDataModel);

            }
        }
        result.setDataListVideo(listVideo);


        List<McqQuestionDataModel> listMCQ = null;
        if (apiModel.getApiListMcq() != null) {
            listMCQ = new ArrayList<>();
            List<McqQuestionsApiModel> apiListMcq = apiModel.getApiListMcq();

            for (int i = 0; i < apiListMcq.size(); i++) {

                McqQuestionDataModel mcqQuestionDataModel = new McqQuestionDataModel();
                McqQuestionsApiModel mcqQuestionsApiModel = apiListMcq.get(i);
                mcqQuestionDataModel.setCategory(QuestionType.MCQs);
                // Both the foreign field and the id carry the application id; the question's own
                // API id becomes mcqApiKey.
                mcqQuestionDataModel.setMcqForeign(applicationId);
                mcqQuestionDataModel.setId(applicationId);
                mcqQuestionDataModel.setApplication(result);
                mcqQuestionDataModel.setMcqApiKey(Long.valueOf(mcqQuestionsApiModel.getId()));
                mcqQuestionDataModel.setStatus(ItemStatus.INACTIVE);
                mcqQuestionDataModel.setRanking(mcqQuestionsApiModel.getRanking());
                mcqQuestionDataModel.setQuestionEn(mcqQuestionsApiModel.getQuestionEn());
                mcqQuestionDataModel.setQuestionDe(mcqQuestionsApiModel.getQuestionDe());
                mcqQuestionDataModel.setMultiSelect(mcqQuestionsApiModel.isMultiSelect());

                // converting Answer viewModel to answer dataModel
                if (mcqQuestionsApiModel.getAnswerViewModelList() != null && mcqQuestionsApiModel.getAnswerViewModelList().size() > 0) {
                    // Built only when the API answer list is non-null and non-empty; otherwise the
                    // answer slots are never set.
                    List<AnswerDataModel> answerDataModels = new ArrayList<>();
                    for (int j = 0; j < mcqQuestionsApiModel.getAnswerViewModelList().size(); j++) {
                        // Each element is cast to AnswerApiModel; an element of another type
                        // throws ClassCastException.
                        AnswerApiModel answerApiModel = (AnswerApiModel) mcqQuestionsApiModel.getAnswerViewModelList().get(j);
                        AnswerDataModel model = new AnswerDataModel();
                        model.setAnswerDe(answerApiModel.getAnswerDe());
                        model.setAnswerEn(answerApiModel.getAnswerEn());
                        // An answer's id is its question's API key, and its own API id goes into
                        // answerpk.
                        model.setId(mcqQuestionDataModel.getMcqApiKey());
                        model.setAnswerpk(Long.valueOf(answerApiModel.getId()));
                        model.setSelected(answerApiModel.isSelected());
                        answerDataModels.add(model);


                        // Example: an answer with id "7" that is selected gives
                        // {"pk":7,"de":…,"en":…,"selected":true}, where the text has gone through
                        // ColorTextUtils.emptyIfBlank. If put fails, the exception is swallowed
                        // and the fields that were already put remain.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("pk", model.getAnswerpk());
                            jsonObject.put("de", ColorTextUtils.emptyIfBlank(model.getAnswerDe()));
                            jsonObject.put("en", ColorTextUtils.emptyIfBlank(model.getAnswerEn()));
                            jsonObject.put("selected", model.isSelected());
                        } catch (Exception e) {

                        }

                        // only the first five answers get a slot
                        switch (j) {
                            // The index picks the slot: j 0 fills slot one and j 4 fills the
                            // fifth; answers from j 5 on are skipped here.
                            case 0:
                                mcqQuestionDataModel.setAnswerModelOne(toJsonString(jsonObject));
                                break;
                            case 1:
                                mcqQuestionDataModel.setAnswerModelTwo(toJsonString(jsonObject));
                                break;
                            case 2:
                                mcqQuestionDataModel.setAnswerModelThree(toJsonString(jsonObject));
                                break;
                            case 3:
                                mcqQuestionDataModel.setAnswerModelFourth(toJsonString(jsonObject));
                                break;
                            case 4:
                                mcqQuestionDataModel.setAnswerModelFifth(toJsonString(jsonObject));
                                break;
                        }
                    }

                }

                listMCQ.add(mcqQuestionDataModel);


            }
        }

        result.setDataListMcq(listMCQ);

        List<TextQuestionDataModel> listText = null;

        if (apiModel.getApiListText() != null) {
            listText = new ArrayList<>();
            List<TextQuestionsApiModel> apiListText = apiModel.getApiListText();

            for (int i = 0; i < apiListText.size(); i++) {
                TextQuestionDataModel textQuestionDataModel = new TextQuestionDataModel();
                TextQuestionsApiModel textQuestionsApiModel = apiListText.get(i);
                // As with the other question types, the id is the application id and the API id is
                // stored separately; the answer text goes through ColorTextUtils.emptyIfBlank.
                textQuestionDataModel.setId(applicationId);
                textQuestionDataModel.setTextQuestionId(Long.valueOf(((textQuestionsApiModel.getId()))));
                textQuestionDataModel.setApplication(result);
                textQuestionDataModel.setAnswer(ColorTextUtils.emptyIfBlank(textQuestionsApiModel.getAnswer()));
                textQuestionDataModel.setCategory(QuestionType.TEXT);
                textQuestionDataModel.setStatus(ItemStatus.INACTIVE);
                textQuestionDataModel.setRanking(textQuestionsApiModel.getRanking());
                textQuestionDataModel.setQuestionEn(textQuestionsApiModel.getQuestionEn());
                textQuestionDataModel.setQuestionDe(textQuestionsApiModel.getQuestionDe());
                listText.add(textQuestionDataModel);

            }
        }
        result.setDataListText(listText);

        // Each of these flags maps null to false, so the data model never receives a null for
        // them.
        result.setTestimonial(booleanOrFalse(apiModel.getTestimonial()));
        result.setTalentpool(apiModel.getTalentpool() != null ? apiModel.getTalentpool() : false);
        result.setAnonymous(booleanOrFalse(apiModel.getAnonymous()));
        result.setAnonymousMixpanel(booleanOrFalse(apiModel.getAnonymousMixPanel()));

        ContactPersonApiModel contactPersonApiModel = apiModel.getContactPerson();

        // Created before the null check, so an application without a contact person gets an empty
        // list, never null.
        List<ContactPersonDataModel> contactPersonModelList = new ArrayList<>();

        if (contactPersonApiModel != null) {

            try {
                ContactPersonDataModel contactPersonDataModel = new ContactPersonDataModel();
                // Reads the id from result, which by now holds the resolved application id.
                contactPersonDataModel.setId(result.getId());
                contactPersonDataModel.setFirstName(contactPersonApiModel.getFirstName());
                contactPersonDataModel.setLastName(contactPersonApiModel.getLastName());
                contactPersonDataModel.setEmail(contactPersonApiModel.getEmail());
                contactPersonDataModel.setPhoneNumber(contactPersonApiModel.getPhoneNumber());
                contactPersonDataModel.setApplication(result);
                contactPersonModelList.add(contactPersonDataModel);
            } catch (Exception e) {
            }
        }

        result.setDataListContactPerson(contactPersonModelList);

        return result;
    }


    /**
     * Unboxes a nullable Boolean, mapping null to false.
     */
    public final boolean booleanOrFalse(Boolean value) {
        return value != null ? value : false;
    }

    /**
     * Serialises the object, returning "" instead of propagating any exception from toString.
     */
    public final String toJsonString(JSONObject jsonObject) {
        try {
            return jsonObject.toString();
        } catch (Exception ex) {
             return "";
        }
    }

}
