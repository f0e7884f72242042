/*
 * Models one free question with its text, an English text read from text_en, a category and an
 * answered-question object; Jackson fills the public fields, and QuestionApiModel$$Parcelable
 * copies them, plus the id it reads from the model, field by field.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QuestionApiModel extends BaseApiModel {
    public AnsweredQuestionApiModel answeredQuestion;
    public String category;
    public String text;
    @JsonProperty("text_en")
    public String textEnglish;

    public AnsweredQuestionApiModel getAnsweredQuestion() {
        return answeredQuestion;
    }

    public String getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }

    public String getTextEnglish() {
        return textEnglish;
    }

    public void setAnsweredQuestion(final AnsweredQuestionApiModel answeredQuestion) {
        this.answeredQuestion = answeredQuestion;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setTextEnglish(final String textEnglish) {
        this.textEnglish = textEnglish;
    }
}
