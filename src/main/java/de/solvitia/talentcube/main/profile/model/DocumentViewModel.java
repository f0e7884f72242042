/*
 * Holds a document's metadata: a creation date, string fields for the external URL, file size,
 * file and local paths, document id and title, plus a category and a file type taken from the
 * nested enums. Each accessor is a plain field read or write with no checks, so any field may be
 * null. The parcel wrapper in this package writes both enum fields by constant name.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

import org.threeten.bp.LocalDate;

public class DocumentViewModel extends ApiModelBase {
    public LocalDate createdAt;

    public String externalUrl;

    /**
     * The file size is kept as text, so nothing here enforces a number, a unit or a format.
     */
    public String fileSize;

    public String filePath;

    public String localPath;

    public String documentId;

    public String title;

    public DocumentCategory category;

    public DocumentType type;

    /**
     * The parcel wrapper stores these constants by name(), so renaming or removing one makes
     * Enum.valueOf throw when a parcel holding the old name is read back.
     */
    public enum DocumentType {
        PDF,
        PNG,
        JPG,
        CAM,
        UNDEFINED;
    }

    /**
     * These names are also written into parcels, so the same rename rule holds as for
     * DocumentType.
     */
    public enum DocumentCategory {
        CV,
        TRANSCRIPT,
        WORK_CERTIFICATE,
        CERTIFICATE,
        OTHER
    }


    public DocumentCategory getCategory() {
        return category;
    }

    public LocalDate getCreatedAt() {
        return createdAt;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getTitle() {
        return title;
    }

    public DocumentType getType() {
        return type;
    }

    public void setCategory(DocumentCategory category) {
        this.category = category;
    }

    public void setCreatedAt(LocalDate createdAt) {
        this.createdAt = createdAt;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DocumentType type) {
        this.type = type;
    }

}
