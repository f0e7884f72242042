/*
 * Extends the general upload request with a document category, file size, title and type, and
 * fixes the upload type for documents at construction.
 */
package de.solvitia.talentcube.api.request;

public class DocumentUploadUrlRequest extends UploadUrlRequest {

    public String documentCategory;
    /**
     * The size is kept as text, so callers must format any numeric size themselves before setting
     * it.
     */
    public String documentFileSize;
    public String documentTitle;
    public String documentType;

    /**
     * Passes "cv_document" to the inherited setUploadType so each new instance starts with that
     * value; a later setUploadType call can still replace it.
     */
    public DocumentUploadUrlRequest() {
        setUploadType("cv_document");
    }

    public String getDocumentCategory() {
        return documentCategory;
    }

    public String getDocumentFileSize() {
        return documentFileSize;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentCategory(String documentCategory) {
        this.documentCategory = documentCategory;
    }

    public void setDocumentFileSize(String documentFileSize) {
        this.documentFileSize = documentFileSize;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
