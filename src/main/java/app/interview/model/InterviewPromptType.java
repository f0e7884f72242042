/*
 * Seven prompt constants; the order they are declared in fixes each ordinal() value.
 */
package app.interview.model;

public enum InterviewPromptType {
    ENTER_JOBCODE_CHAT,
    PREPARATION_REMAINING_TIME,
    PREPARATION_READY_TO_GO,
    RECORDING_REMAINING_TIME,
    NOTHING_ELSE_TO_SAY,
    SECOND_TRY,
    EDIT_APPLICATION_TITLE
}
