/*
 * Four status constants; reordering them changes their ordinal() values.
 */
package app.interview.model;

public enum ItemStatus {
  ACTIVE,
    INACTIVE,
    ANSWERED,
    INHALT
}
