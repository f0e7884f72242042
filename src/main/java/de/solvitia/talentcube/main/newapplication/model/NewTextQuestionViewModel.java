/*
 * Holds a text question's id and its answer on top of the shared BaseInterviewViewModel fields,
 * with plain getters and setters.
 */
package de.solvitia.talentcube.main.newapplication.model;

public class NewTextQuestionViewModel extends BaseInterviewViewModel {

    public int textQuestionId;
    public String answer;


    public String getAnswer() {
        return answer;
    }

    public int getTextQuestionId() {
        return textQuestionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setTextQuestionId(int textQuestionId) {
        this.textQuestionId = textQuestionId;
    }


}
