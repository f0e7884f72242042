/*
 * Checked exception that carries the editprofile_create_document_unsupported_type string resource
 * id as its user-facing message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class UnsupportedDocumentFileType extends ExceptionWithResourceMessage {

    public UnsupportedDocumentFileType() {
        super(R.string.editprofile_create_document_unsupported_type);
    }
}
