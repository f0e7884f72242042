/*
 * Models a multiple-choice interview question: a foreign id, the list of answers and whether
 * several answers may be chosen, on top of the fields inherited from BaseInterviewViewModel.
 * Getters and setters pass values straight through, and the list is stored as the given reference.
 */
package de.solvitia.talentcube.main.newapplication.model;

import app.interview.model.ItemStatus;

import java.util.List;

public class NewMcqQuestionViewModel extends BaseInterviewViewModel {
    public long foreignId;
    public List<AnswerViewModel> answerViewModelList;
    public boolean multiSelect;

    /**
     * Starts in INACTIVE progress. A parcel read later replaces this with the stored value.
     */
    public NewMcqQuestionViewModel() {
        this.questionProgress = ItemStatus.INACTIVE;
    }

    public List<AnswerViewModel> getAnswerViewModelList() {
        return answerViewModelList;
    }

    public long getForeignId() {
        return foreignId;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setAnswerViewModelList(List<AnswerViewModel> answerViewModelList) {
        this.answerViewModelList = answerViewModelList;
    }

    public void setForeignId(long foreignId) {
        this.foreignId = foreignId;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
