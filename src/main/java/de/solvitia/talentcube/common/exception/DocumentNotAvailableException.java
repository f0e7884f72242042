/*
 * Checked exception that carries only the editprofile_document_not_available string resource id
 * for display.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class DocumentNotAvailableException extends ExceptionWithResourceMessage {

    public DocumentNotAvailableException() {
        super(R.string.editprofile_document_not_available);
    }
}
