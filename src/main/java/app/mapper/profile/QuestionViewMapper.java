/*
 * Copies a question data model into a new question view model. This covers its id, text and
 * English text, category, selected flag, and video path, length, size and URL.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * QuestionViewMapper
 */

public class QuestionViewMapper extends BaseConverter {

  public QuestionViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object object) {
    val source = (QuestionDataModel)object;
    val question = new QuestionViewModel();
    // The id is narrowed with an int cast. An id outside the int range would not keep its value.
    question.setId((int)source.getId());
    question.setText(source.getText());
    question.setTextEnglish(source.getTextEnglish());
    question.setCategory(source.getCategory());
    question.setSelected(source.isSelected());
    question.setVideoPath(source.getVideoPath());
    question.setVideoLength(source.getVideoLength());
    question.setVideoSize(source.getVideoSize());
    question.setVideoUrl(source.getVideoUrl());
    return question;
  }
}
