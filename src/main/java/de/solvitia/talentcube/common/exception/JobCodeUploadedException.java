/*
 * Checked exception with no message or cause, told apart from others by its type alone.
 */
package de.solvitia.talentcube.common.exception;

public class JobCodeUploadedException extends Exception {
}
