/*
 * Checked exception that carries the new_application_only_five_digit string resource id as its
 * message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class JobCodeOnlyFiveDigitAllowed extends ExceptionWithResourceMessage {

    public JobCodeOnlyFiveDigitAllowed() {
        super(R.string.new_application_only_five_digit);
    }
}
