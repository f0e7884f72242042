/*
 * Checked exception that carries the new_application_personal_data_error_email string resource id
 * as its user-facing message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeInvalidEmailException extends ExceptionWithResourceMessage {

    public JobCodeInvalidEmailException() {
        super(R.string.new_application_personal_data_error_email);
    }
}
