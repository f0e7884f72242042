/*
 * Checked exception that carries the new_application_agreement_error_cannot_be_accepted string
 * resource id as its message for display.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class TermsOfUseCanNotBeAcceptedException extends ExceptionWithResourceMessage {

    public TermsOfUseCanNotBeAcceptedException() {
        super(R.string.new_application_agreement_error_cannot_be_accepted);
    }
}
