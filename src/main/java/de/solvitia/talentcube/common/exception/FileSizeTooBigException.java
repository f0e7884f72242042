/*
 * Checked exception that carries the editprofile_create_document_too_big_file string resource id
 * as its message.
 */
package de.solvitia.talentcube.common.exception;

import de.solvitia.talentcube.R;

public class FileSizeTooBigException extends ExceptionWithResourceMessage {

    public FileSizeTooBigException() {
        super(R.string.editprofile_create_document_too_big_file);
    }
}
