/*
 * Base for checked exceptions that carry an Android string resource id instead of message text.
 * Each subclass fixes that id.
 */
package de.solvitia.talentcube.common.exception;

public abstract class ExceptionWithResourceMessage extends Exception {

    public final int messageResId;

    public ExceptionWithResourceMessage(int messageResId) {
        this.messageResId = messageResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
