/*
 * Checked exception that carries the new_application_enter_jobcode_error_style string resource id
 * as its message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeInvalidException extends ExceptionWithResourceMessage {

    public JobCodeInvalidException() {
        super(R.string.new_application_enter_jobcode_error_style);
    }
}
