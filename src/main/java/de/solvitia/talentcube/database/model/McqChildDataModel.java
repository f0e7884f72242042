/*
 * Getter and setter contract for objects that hold a McqQuestionDataModel reference.
 */
package de.solvitia.talentcube.database.model;

public interface McqChildDataModel {
    McqQuestionDataModel getMcq();
    void setMcq(McqQuestionDataModel mcq);
}
