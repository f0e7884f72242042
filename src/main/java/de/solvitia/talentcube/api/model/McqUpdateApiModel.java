package de.solvitia.talentcube.api.model;

import java.util.List;

/**
 * Answer of one multiple-choice question in an application update: the question id and the ids
 * of the selected answers.
 */
public class McqUpdateApiModel extends BaseApiModel {
    public List<Long> answers;

    public List<Long> getAnswers() {
        return answers;
    }

    public void setAnswers(final List<Long> answers) {
        this.answers = answers;
    }
}
