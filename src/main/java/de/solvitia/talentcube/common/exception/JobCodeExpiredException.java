/*
 * Checked exception that carries the new_application_enter_jobcode_error_expired string resource
 * id as its user-facing message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeExpiredException extends ExceptionWithResourceMessage {

    public JobCodeExpiredException() {
        super(R.string.new_application_enter_jobcode_error_expired);
    }
}
