/*
 * Response to uploading a video. It holds the upload status and the URL of the stored video as
 * plain strings.
 */
package de.solvitia.talentcube.api.response;

public class UploadVideoResponse {
    public String upload;
    public String videoUrl;

    public String getUpload() {
        return upload;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
