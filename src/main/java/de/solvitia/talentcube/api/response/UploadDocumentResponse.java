package de.solvitia.talentcube.api.response;

/**
 * Response to uploading a document. It holds the stored document id and the upload status as plain
 * strings.
 */
public class UploadDocumentResponse {

    public String documentId;
    public String upload;

    public String getDocumentId() {
        return documentId;
    }

    public String getUpload() {
        return upload;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
