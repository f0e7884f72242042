/*
 * Mutable holder for a document id, a download type and a video URL, each of which stays null
 * until its setter runs.
 */
package de.solvitia.talentcube.api.request;

public class DownloadUrlRequest {

    public String documentId;
    /**
     * This is a free-form string, and nothing here ties it to documentId or videoUrl or checks
     * which of them is set.
     */
    public String downloadType;
    public String videoUrl;

    public String getDocumentId() {
        return documentId;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
