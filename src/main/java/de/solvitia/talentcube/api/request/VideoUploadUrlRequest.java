/*
 * Request for an upload URL for one video of an application, built on the base upload request. It
 * carries the application, the document type, the video id, path, number and length. The
 * constructor fixes the inherited upload type, so callers only fill in the video fields.
 */
package de.solvitia.talentcube.api.request;

public class VideoUploadUrlRequest extends UploadUrlRequest {
    public String applicationId;
    public String documentType;
    public String videoId;
    /**
     * videoLength is a boxed Long and may stay null when unset, while videoNo is a primitive int
     * that defaults to 0.
     */
    public Long videoLength;
    public int videoNo;
    public String videoPath;

    /**
     * This presets the inherited upload type to "cube_v5". A later call to setUploadType still
     * replaces it.
     */
    public VideoUploadUrlRequest() {
        setUploadType("cube_v5");
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getVideoId() {
        return videoId;
    }

    public Long getVideoLength() {
        return videoLength;
    }

    public int getVideoNo() {
        return videoNo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoNo(int videoNo) {
        this.videoNo = videoNo;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
