/*
 * Converts a stored application into its API model. Question data is copied only for an
 * application whose id is above zero: the three process values and the video, multiple-choice and
 * text question lists. Each list is built by walking the data list in index order, so the API list
 * keeps that order. Job ad id, profile type and status are copied for every application. Nested
 * questions are copied here field by field, not through the converter map.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.McqQuestionsApiModel;
import de.solvitia.talentcube.api.model.TextQuestionsApiModel;
import de.solvitia.talentcube.api.model.VideoQuestionsApiModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.McqQuestionDataModel;
import de.solvitia.talentcube.database.model.TextQuestionDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class ApplicationConverter extends BaseModelConverter<ApplicationDataModel, ApplicationApiModel> {

    public ApplicationConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public ApplicationApiModel convert(ApplicationDataModel applicationDataModel) {
        ApplicationApiModel applicationApiModel = new ApplicationApiModel();

        // An id of zero or below, for example 0, skips every step up to the job ad id, so the
        // application id, the process values and all three question lists are not set on the
        // result.
        if (applicationDataModel.getId() > 0) {
            applicationApiModel.setApplicationId(String.valueOf(applicationDataModel.getId()));
            applicationApiModel.setVideoQuestionProcess(applicationDataModel.getVideoQuestionProcess());
            applicationApiModel.setTextQuestionProcess(applicationDataModel.getTextQuestionProcess());
            applicationApiModel.setMcQuestionProcess(applicationDataModel.getMcQuestionProcess());

            //Video questions
            List<VideoQuestionsApiModel> listVideos = null;
            List<VideoQuestionDataModel> listVideoDataModels = applicationDataModel.getDataListVideo();
            // A null or empty video list leaves listVideos null, so the API model gets null rather
            // than an empty list.
            if (listVideoDataModels != null && applicationDataModel.getDataListVideo().size() != 0) {
                listVideos = new ArrayList<>();
                for (int i = 0; i < listVideoDataModels.size(); i++) {
                    VideoQuestionDataModel videoQuestionDataModel = listVideoDataModels.get(i);
                    VideoQuestionsApiModel videoQuestionsApiModel = new VideoQuestionsApiModel();
                    // The video id serves both as the string id and as the video id; a video id of
                    // 42 gives id "42".
                    String id = String.valueOf(videoQuestionDataModel.getVideoId());
                    videoQuestionsApiModel.setId(id);
                    videoQuestionsApiModel.setVideoId(videoQuestionDataModel.getVideoId());
                    videoQuestionsApiModel.setVideoUrl(videoQuestionDataModel.getVideoUrl());
                    videoQuestionsApiModel.setDuration(videoQuestionDataModel.getDuration());
                    videoQuestionsApiModel.setVideoSize(videoQuestionDataModel.getVideoSize());
                    videoQuestionsApiModel.setRanking(videoQuestionDataModel.getRanking());
                    videoQuestionsApiModel.setVideoPath(videoQuestionDataModel.getVideoPath());
                    videoQuestionsApiModel.setVideoLength(videoQuestionDataModel.getVideoLength());
                    videoQuestionsApiModel.setQuestionDe(videoQuestionDataModel.getQuestionDe());
                    videoQuestionsApiModel.setQuestionEn(videoQuestionDataModel.getQuestionEn());
                    videoQuestionsApiModel.setrerecordable(videoQuestionDataModel.isRerecordable());
                    listVideos.add(videoQuestionsApiModel);

                }
            }
            applicationApiModel.setApiListVideos(listVideos);

            //Multiple choice questions
            List<McqQuestionsApiModel> listMcqQuestions = null;
            // Only null is checked here: an empty multiple-choice list yields an empty list on the
            // API model, while the video and text branches yield null for an empty list.
            if (applicationDataModel.getDataListMcq() != null) {
                listMcqQuestions = new ArrayList<>();
                List<McqQuestionDataModel> listOfMcqQuestionDataModels = applicationDataModel.getDataListMcq();
                for (int i = 0; i < listOfMcqQuestionDataModels.size(); i++) {
                    McqQuestionsApiModel mcqQuestionsApiModel = new McqQuestionsApiModel();
                    McqQuestionDataModel questionDataModel = listOfMcqQuestionDataModels.get(i);
                    // The API id comes from the question's mcqForeign value, turned into a string.
                    mcqQuestionsApiModel.setId(String.valueOf(questionDataModel.getMcqForeign()));
                    mcqQuestionsApiModel.setRanking(questionDataModel.getRanking());
                    mcqQuestionsApiModel.setQuestionEn(questionDataModel.getQuestionEn());
                    mcqQuestionsApiModel.setQuestionDe(questionDataModel.getQuestionDe());
                    mcqQuestionsApiModel.setMultiSelect(questionDataModel.isMultiSelect());
                    listMcqQuestions.add(mcqQuestionsApiModel);

                }
            }
            applicationApiModel.setApiListMcq(listMcqQuestions);

            //Text questions
            List<TextQuestionsApiModel> listTextQuestions = null;

            // As with videos, a null or empty text list leaves the API list null.
            if (applicationDataModel.getDataListText() != null && applicationDataModel.getDataListText().size() != 0) {


                List<TextQuestionDataModel> textQuestionsDataModel = applicationDataModel.getDataListText();
                listTextQuestions = new ArrayList<>();
                for (int i = 0; i < textQuestionsDataModel.size(); i++) {
                    TextQuestionDataModel textQuestionDataModel = textQuestionsDataModel.get(i);
                    TextQuestionsApiModel textQuestionsApiModel = new TextQuestionsApiModel();
                    textQuestionsApiModel.setAnswer(textQuestionDataModel.getAnswer());
                    textQuestionsApiModel.setQuestionDe(textQuestionDataModel.getQuestionDe());
                    textQuestionsApiModel.setQuestionEn(textQuestionDataModel.getQuestionEn());
                    // The text question id and the row id are kept apart: textQuestionId is copied
                    // as it is, while id is the data model's id as a string.
                    textQuestionsApiModel.setTextQuestionId(textQuestionDataModel.getTextQuestionId());
                    textQuestionsApiModel.setRanking(textQuestionDataModel.getRanking());
                    textQuestionsApiModel.setId(String.valueOf(textQuestionDataModel.getId()));
                    listTextQuestions.add(textQuestionsApiModel);
                }

            }
            applicationApiModel.setApiListText(listTextQuestions);
        }
        // These fields are copied whatever the id, so even an application with id 0 carries its
        // job ad, profile type and status.
        applicationApiModel.setJobAdId(applicationDataModel.getJobAdId());
        String jobType = applicationDataModel.getProfileType();
        applicationApiModel.setProfileType(jobType);
        // The status crosses enums by name: the data status's toString must equal a constant name
        // of ApplicationApiModel.Status, else valueOf throws IllegalArgumentException; a null
        // status throws NullPointerException.
        applicationApiModel.setStatus(ApplicationApiModel.Status.valueOf(applicationDataModel.getStatus().toString()));
        return applicationApiModel;


    }

}
