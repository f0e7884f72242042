/*
 * Checked exception that carries the login_email_error_user_not_exists string resource id as its
 * user-facing message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class MagicLinkUserNotExistsException extends ExceptionWithResourceMessage {

    public MagicLinkUserNotExistsException() {
        super(R.string.login_email_error_user_not_exists);
    }
}
