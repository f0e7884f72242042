package de.solvitia.talentcube.api.request;

/**
 * Changes the title and category of one profile document. category is the bare JSON name of the
 * category.
 */
public class DocumentUpdateRequest {
    public String category;

    public String documentId;

    public String title;

    public String getCategory() {
        return category;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setDocumentId(final String documentId) {
        this.documentId = documentId;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
