/*
 * Checked exception that carries the new_application_enter_jobcode_error_account string resource
 * id as its message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeTakenException extends ExceptionWithResourceMessage {

    public JobCodeTakenException() {
        super(R.string.new_application_enter_jobcode_error_account);
    }
}
