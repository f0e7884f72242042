/*
 * Holds the data of one document as plain fields with getters and setters, plus a back-reference
 * to the ProfileDataModel it belongs to through the ProfileChildDataModel interface. Two enums fix
 * the allowed values of its category and file type. No method checks or derives a value; each
 * accessor reads or writes its field directly.
 */
package de.solvitia.talentcube.database.model;

import org.threeten.bp.LocalDate;

public class DocumentDataModel extends BaseDataModel implements ProfileChildDataModel {

    public enum Category {
        CV,
        TRANSCRIPT,
        WORK_CERTIFICATE,
        CERTIFICATE,
        OTHER
    }

    public enum Type {
        PDF,
        PNG,
        JPG,
        CAM,
        UNDEFINED
    }

    public String documentId;

    public String title;

    /**
     * A LocalDate carries a calendar date only, so no time of day or time zone is kept.
     */
    public LocalDate createdAt;

    public Category category;

    public Type type;

    public String filePath;

    public String externalUrl;

    public String localPath;

    /**
     * The size is kept as text, so arithmetic or comparison by size needs parsing first.
     */
    public String fileSize;

    public ProfileDataModel profile;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LocalDate getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDate createdAt) {
        this.createdAt = createdAt;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Type getType() { return type; }

    public void setType(Type type) { this.type = type; }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExternalUrl() { return externalUrl; }

    public void setExternalUrl(String externalUrl) { this.externalUrl = externalUrl; }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) { this.fileSize = fileSize; }

    /**
     * These two overrides satisfy ProfileChildDataModel and read or replace the profile field
     * without validating it; null is accepted.
     */
    @Override
    public ProfileDataModel getProfile() {
        return profile;
    }

    @Override
    public void setProfile(ProfileDataModel profile) {
        this.profile = profile;
    }
}
