/*
 * Four question kinds; reordering the constants changes their ordinal() values.
 */
package app.interview.model;

public enum QuestionType {
  VIDEO,
    MCQs,
    TEXT,
    CV
}
