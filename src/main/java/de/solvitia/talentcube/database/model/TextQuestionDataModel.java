/*
 * Holds one text question's German and English wording, answer, ranking, status, category and
 * owning application. Lombok generates the getters and setters that the table adapter calls.
 */
package de.solvitia.talentcube.database.model;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TextQuestionDataModel extends BaseDataModel {
    public long textQuestionId;
    public String questionDe;
    public String answer;
    public String questionEn;
    public Integer ranking;
    public ItemStatus status;
    public QuestionType category;
    public ApplicationDataModel application;
}
