/*
 * Converts one application view model into an application data model by copying the scalar fields
 * and then rebuilding four child lists: multiple-choice questions, text questions, video questions
 * and the contact person. Each list section reads the matching view list, casts every element from
 * BaseInterviewViewModel to its concrete question type and builds a new data model for it, in
 * input order. Multiple-choice answers are flattened into JSON strings through toJsonString and
 * stored in fixed answer slots on their question. The contact person keeps a back reference to the
 * data model being built, so parent and child share one object graph.
 */
package app.mapper.application;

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

/**
 * Extends the raw base type, so convert works on Object and callers must pass an
 * ApplicationViewModel or the first cast fails.
 */
public class ApplicationViewToDataMapper extends ViewToDataMapperBase {

    public ApplicationViewToDataMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        // A null input throws NullPointerException at the first getter below.
        ApplicationViewModel input = (ApplicationViewModel) data;
        ApplicationDataModel output = new ApplicationDataModel();
        output.setId(input.getId());
        output.setJobCode(input.getJobCode());
        output.setCompanyName(input.getCompanyName());
        output.setJobAdId(input.getJobAdId());
        output.setJobName(input.getJobName());
        output.setProfileType(input.getProfileType());
        // The view value's toString() is looked up with valueOf, so each view constant needs a
        // same-named data constant. A missing name throws IllegalArgumentException and a null
        // status throws NullPointerException, and the review status below works the same way.
        output.setStatus(ApplicationDataModel.Status.valueOf(input.getStatus().toString()));
        output.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(input.getReviewStatus().toString()));
        output.setCompanyFeedback(input.getCompanyFeedback());
        output.setCompanyFeedback2(input.getCompanyFeedback2());
        output.setDateCreated(input.getDateCreated());
        output.setDateReceived(input.getDateReceived());
        output.setDateInProgress(input.getDateInProgress());
        output.setDateInterested(input.getDateInterested());
        output.setDateDeclined(input.getDateDeclined());
        output.setDateHired(input.getDateHired());
        output.setVideoQuestionProcess(input.getVideoQuestionProcess());
        output.setMcQuestionProcess(input.getMcQuestionProcess());
        output.setTextQuestionProcess(input.getTextQuestionProcess());
        output.setCompanyColor(input.getCompanyColor());
        output.setCvRelevant(input.isCvRelevant());
        output.setRegion(input.getRegion());

        // mcq list-------------------------------------------------------------------------------------------------
        List<McqQuestionDataModel> mcqQuestionDataModelList = null;
        // A null multiple-choice list leaves the data list null, while an empty one yields an
        // empty ArrayList; the text list below maps empty to null instead.
        if (input.getListMcq() != null) {
            mcqQuestionDataModelList = new ArrayList<>();
            List<BaseInterviewViewModel> mcQuestionViewModelList = input.getListMcq();
            for (int j = 0; j < mcQuestionViewModelList.size(); j++) {
                McqQuestionDataModel mcqQuestionDataModel = new McqQuestionDataModel();
                // Each element must be a NewMcqQuestionViewModel; any other BaseInterviewViewModel
                // subtype throws ClassCastException here.
                NewMcqQuestionViewModel mcqViewModel = (NewMcqQuestionViewModel) mcQuestionViewModelList.get(j);
                mcqQuestionDataModel.setMcqForeign(mcqViewModel.getForeignId());
                // The foreign id serves as both the data model id and the mcqForeign value, while
                // the view model's own id is kept as the mcqApiKey.
                mcqQuestionDataModel.setId(mcqViewModel.getForeignId());
                mcqQuestionDataModel.setMcqApiKey(mcqViewModel.getId());
                mcqQuestionDataModel.setCategory(mcqViewModel.getCategory());
                mcqQuestionDataModel.setStatus(mcqViewModel.getQuestionProgress());
                mcqQuestionDataModel.setRanking(mcqViewModel.getRanking());
                mcqQuestionDataModel.setQuestionEn(mcqViewModel.getQuestionEn());
                mcqQuestionDataModel.setQuestionDe(mcqViewModel.getQuestionDe());
                mcqQuestionDataModel.setMultiSelect(mcqViewModel.isMultiSelect());
                // The answer list must be non-null, and its order decides which slot each answer
                // fills.
                List<AnswerViewModel> answerViewModelList = mcqViewModel.getAnswerViewModelList();
                for (int k = 0; k < answerViewModelList.size(); k++) {
                    AnswerDataModel answerDataModel = new AnswerDataModel();
                    AnswerViewModel mcqAnswerViewModel = answerViewModelList.get(k);
                    answerDataModel.setAnswerDe(mcqAnswerViewModel.getAnswerDe());
                    answerDataModel.setAnswerEn(mcqAnswerViewModel.getAnswerEn());
                    answerDataModel.setSelected(mcqAnswerViewModel.isSelected());
                    // Each answer takes its question's mcqApiKey as its id rather than an id of
                    // its own, which ties it to the question set just above.
                    answerDataModel.setId(mcqQuestionDataModel.getMcqApiKey());
                    answerDataModel.setAnswerpk(mcqAnswerViewModel.getAnswerPk());
                    JSONObject jsonAnswer = new JSONObject();
                    // Any exception while filling the JSON object is swallowed, so the keys put
                    // before the failure stay and the partly filled object is still stored in its
                    // slot.
                    try {
                        jsonAnswer.put("pk", Long.valueOf(answerDataModel.getAnswerpk()));
                        jsonAnswer.put("de", ColorTextUtils.emptyIfBlank(answerDataModel.getAnswerDe()));
                        jsonAnswer.put("en", ColorTextUtils.emptyIfBlank(answerDataModel.getAnswerEn()));
                        jsonAnswer.put("selected", answerDataModel.isSelected());
                    } catch (Exception e) {
                        //ignore
                    }

                    // each answer is stored as a JSON string in one of five fixed slots
                    switch (k) {
                        case 0:
                            mcqQuestionDataModel.setAnswerModelOne(toJsonString(jsonAnswer));
                            break;
                        case 1:
                            mcqQuestionDataModel.setAnswerModelTwo(toJsonString(jsonAnswer));
                            break;
                        case 2:
                            mcqQuestionDataModel.setAnswerModelThree(toJsonString(jsonAnswer));
                            break;
                        case 3:
                            mcqQuestionDataModel.setAnswerModelFourth(toJsonString(jsonAnswer));
                            break;
                        case 4:
                            mcqQuestionDataModel.setAnswerModelFifth(toJsonString(jsonAnswer));
                            break;
                        // Answers at index 5 or above match no slot and are not stored; for
                        // example, a question with seven answers keeps only those at indexes 0 to
                        // 4.
                        default:
                            break;
                    }
                }
                mcqQuestionDataModelList.add(mcqQuestionDataModel);
            }
        }
        output.setDataListMcq(mcqQuestionDataModelList);
        output.setTestimonial(input.isTestimonial());
        output.setTalentpool(input.isTalentpool());
        output.setAnonymous(input.getAnonymous());
        output.setAnonymousMixpanel(input.getAnonymousMixpanel());

        // text list-------------------------------------------------------------------------------------------------
        List<TextQuestionDataModel> textListDataModelList = null;
        // An empty text list is treated like a missing one and leaves the data list null.
        if (input.getListText() != null && input.getListText().size() != 0) {
            textListDataModelList = new ArrayList<>();
            List<BaseInterviewViewModel> textQuestionViewModelList = input.getListText();
            for (int i = 0; i < textQuestionViewModelList.size(); i++) {
                // Each element must be a NewTextQuestionViewModel or the cast throws
                // ClassCastException.
                NewTextQuestionViewModel textViewModel = (NewTextQuestionViewModel) textQuestionViewModelList.get(i);
                TextQuestionDataModel textQuestionDataModel = new TextQuestionDataModel();
                textQuestionDataModel.setQuestionEn(textViewModel.getQuestionEn());
                textQuestionDataModel.setQuestionDe(textViewModel.getQuestionDe());
                textQuestionDataModel.setAnswer(textViewModel.getAnswer());
                textQuestionDataModel.setRanking(textViewModel.getRanking());
                // The API question id goes into textQuestionId, while the view model's id becomes
                // the data model's id.
                textQuestionDataModel.setTextQuestionId(textViewModel.getQuestionIdFromApi());
                textQuestionDataModel.setId(textViewModel.getId());
                textQuestionDataModel.setCategory(textViewModel.getCategory());
                textQuestionDataModel.setStatus(textViewModel.getQuestionProgress());

                textListDataModelList.add(textQuestionDataModel);
            }
        }
        output.setDataListText(textListDataModelList);

        // video list-------------------------------------------------------------------------------------------------
        List<VideoQuestionDataModel> videoQuestionDataModelList = null;
        // A null video list stays null, while an empty one becomes an empty ArrayList.
        if (input.getListVideos() != null) {
            videoQuestionDataModelList = new ArrayList<>();
            List<BaseInterviewViewModel> questionViewModelList = input.getListVideos();
            for (int i = 0; i < questionViewModelList.size(); i++) {
                // Each element must be a NewQuestionViewModel or the cast throws
                // ClassCastException.
                NewQuestionViewModel questionViewModel = (NewQuestionViewModel) questionViewModelList.get(i);
                VideoQuestionDataModel videoQuestionDataModel = new VideoQuestionDataModel();
                videoQuestionDataModel.setVideoId(questionViewModel.getQuestionIdFromApi());
                // Every video question gets the application's id as its id, while the question's
                // own API id is kept in videoId.
                videoQuestionDataModel.setId(input.getId());
                videoQuestionDataModel.setVideoUrl(questionViewModel.getVideoUrl());
                videoQuestionDataModel.setDuration(questionViewModel.getDuration());
                videoQuestionDataModel.setVideoSize(questionViewModel.getVideoSize());
                videoQuestionDataModel.setRanking(questionViewModel.getRanking());
                videoQuestionDataModel.setVideoPath(questionViewModel.getVideoPath());
                videoQuestionDataModel.setVideoLength(questionViewModel.getVideoLength());
                videoQuestionDataModel.setQuestionDe(questionViewModel.getQuestionDe());
                videoQuestionDataModel.setQuestionEn(questionViewModel.getQuestionEn());
                videoQuestionDataModel.setRerecordable(questionViewModel.isRerecordable());
                videoQuestionDataModel.setCategory(questionViewModel.getCategory());
                videoQuestionDataModel.setStatus(questionViewModel.getQuestionProgress());
                videoQuestionDataModel.setRecruiterUrl(questionViewModel.getRecruiterUrl());
                videoQuestionDataModelList.add(videoQuestionDataModel);
            }
        }
        output.setDataListVideo(videoQuestionDataModelList);

        // contact person list-------------------------------------------------------------------------------------------------
        List<ContactPersonViewModel> contactPersonViewModelList = input.getContactPersonViewModel();
        List<ContactPersonDataModel> contactPersonDataModelList = null;
        // Only the first contact person is converted and any further entries are ignored; a null
        // or empty list leaves the data list null.
        if (contactPersonViewModelList != null && contactPersonViewModelList.size() > 0) {
            contactPersonDataModelList = new ArrayList<>();
            ContactPersonDataModel contactPersonDataModel = new ContactPersonDataModel();
            // The contact person reuses the application's id and points back to output through
            // setApplication, so it has to be built after output's id is set.
            contactPersonDataModel.setId(output.getId());
            contactPersonDataModel.setFirstName(contactPersonViewModelList.get(0).getFirstName());
            contactPersonDataModel.setLastName(contactPersonViewModelList.get(0).getLastName());
            contactPersonDataModel.setEmail(contactPersonViewModelList.get(0).getEmail());
            contactPersonDataModel.setPhoneNumber(contactPersonViewModelList.get(0).getPhoneNumber());
            contactPersonDataModel.setApplication(output);
            contactPersonDataModelList.add(contactPersonDataModel);
        }
        output.setDataListContactPerson(contactPersonDataModelList);

        return output;
    }

    /**
     * Serialises an answer object for the slot fields and returns an empty string whenever
     * toString throws, which includes a null argument.
     */
    public final String toJsonString(JSONObject jsonObject) {
        String output = "";
        try {
            output = jsonObject.toString();
        } catch (Exception e) {
        }
        return output;
    }

}
