/*
 * Holds one document attached to an application: its video as a local path and a URL, size and
 * length, a title with an English variant, an id, and a reference to the owning
 * ApplicationDataModel. Plain getters and setters store and return fields as given.
 * ApplicationDataModel.getDocuments looks these records up through the application_id column.
 */
package de.solvitia.talentcube.database.model;

public class ApplicationDocumentDataModel extends BaseDataModel {
    public String videoPath;
    /**
     * Primitive long, so an unset id reads 0, whereas videoLength and videoSize are Integer and
     * read null when unset.
     */
    public long documentId;
    public String videoUrl;
    public String title;
    public String englishTitle;
    public ApplicationDataModel application;
    public Integer videoLength;
    public Integer videoSize;

    public ApplicationDataModel getApplication() {
        return application;
    }

    public long getDocumentId() {
        return documentId;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVideoLength() {
        return videoLength;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Integer getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setApplication(ApplicationDataModel application) {
        this.application = application;
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoLength(Integer videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(Integer videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
