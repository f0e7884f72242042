/*
 * Checked exception with fixed plain message text and no resource id.
 */
package de.solvitia.talentcube.common.exception;

public class XingLoginException extends Exception {

    public XingLoginException() {
        super("Xing login error");
    }
}
