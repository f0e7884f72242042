/*
 * Checked exception that carries the new_application_enter_jobcode_error_wrong string resource id
 * as its message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeWrongException extends ExceptionWithResourceMessage {

    public JobCodeWrongException() {
        super(R.string.new_application_enter_jobcode_error_wrong);
    }
}
