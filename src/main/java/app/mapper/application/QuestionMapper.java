/*
 * Converts a question view model into a new QuestionDataModel by copying, field by field, its id,
 * category, English and default text, and its video length, URL, path and size.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import javax.inject.Provider;

import java.util.Map;

public class QuestionMapper extends ViewToDataMapperBase {

    public QuestionMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object o) {
        // Any object other than a QuestionViewModel fails this cast with ClassCastException. A
        // null input passes the cast and then fails at getId.
        QuestionViewModel question = (QuestionViewModel) o;
        QuestionDataModel result = new QuestionDataModel();
        result.setId(question.getId());
        result.setCategory(question.getCategory());
        result.setTextEnglish(question.getTextEnglish());
        result.setText(question.getText());
        result.setVideoLength(question.getVideoLength());
        result.setVideoUrl(question.getVideoUrl());
        result.setVideoPath(question.getVideoPath());
        result.setVideoSize(question.getVideoSize());
        return result;
    }
}
