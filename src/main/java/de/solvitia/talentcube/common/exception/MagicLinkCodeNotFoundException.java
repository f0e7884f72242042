/*
 * Checked exception that carries the login_email_error_code_not_found string resource id as its
 * user-facing message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class MagicLinkCodeNotFoundException extends ExceptionWithResourceMessage {

    public MagicLinkCodeNotFoundException() {
        super(R.string.login_email_error_code_not_found);
    }
}
