/*
 * Wraps one document identifier string with a getter and a setter.
 */
package de.solvitia.talentcube.api.request;

public class DeleteDocumentRequest {

    public String documentId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
