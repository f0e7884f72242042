/*
 * Checked exception that always shows the general new-application error string. It also keeps the
 * numeric error code it was given so callers can inspect it.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeGeneralException extends ExceptionWithResourceMessage {

    public final int errorCode;

    public JobCodeGeneralException(int errorCode) {
        super(R.string.new_application_error_general);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
