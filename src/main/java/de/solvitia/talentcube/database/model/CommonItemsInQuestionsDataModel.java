/*
 * Extends BaseDataModel with public status and category enum fields that callers assign directly.
 */
package de.solvitia.talentcube.database.model;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

public class CommonItemsInQuestionsDataModel extends BaseDataModel {

    public ItemStatus status;

    public QuestionType category;
}
