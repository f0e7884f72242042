/*
 * Response holding a list of questions, which Jackson binds from the JSON key "free_question". The
 * getter exposes it under the name items.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.QuestionApiModel;

import java.util.List;

public class MockQuestionListResponse {
    @JsonProperty("free_question")
    public List<QuestionApiModel> items;

    public List<QuestionApiModel> getItems() {
        return items;
    }

    public void setItems(List<QuestionApiModel> items) {
        this.items = items;
    }
}
