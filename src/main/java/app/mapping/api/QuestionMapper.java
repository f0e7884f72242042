/*
 * Maps an API question to its database model. It copies the id, both text variants and the
 * category. When the question has an answered part, it also copies that answer's video path, URL,
 * size and length.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.AnsweredQuestionApiModel;
import de.solvitia.talentcube.api.model.QuestionApiModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;

import java.util.Map;

import javax.inject.Provider;

public class QuestionMapper extends BaseApiToDataMapper<QuestionApiModel, QuestionDataModel> {

    public QuestionMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public QuestionDataModel map(QuestionApiModel apiModel) {
        QuestionDataModel result = new QuestionDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setText(apiModel.getText());
        result.setTextEnglish(apiModel.getTextEnglish());
        result.setCategory(apiModel.getCategory());
        AnsweredQuestionApiModel answerModel = apiModel.getAnsweredQuestion();
        // Without an answered question the four video fields are never set and keep whatever the
        // new data model starts with.
        if (answerModel != null) {
            result.setVideoPath(answerModel.getVideoPath());
            result.setVideoUrl(answerModel.getVideoUrl());
            result.setVideoSize(answerModel.getVideoSize());
            result.setVideoLength(answerModel.getVideoLength());
        }
        return result;
    }


}
