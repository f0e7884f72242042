/*
 * Response holding signed URLs for uploading a document, a picture, a thumbnail and a video, along
 * with the names of the document and the video. Jackson binds most fields by their Java names.
 * Only the video URL uses an explicit snake_case key, which it maps onto a field named
 * differently.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploadUrlResponse {
    public String documentName;
    public String signedDocumentUrl;
    public String signedPicUrl;
    public String signedThumbnailUrl;

    /**
     * Despite the field name signedToken, this field holds the value of the JSON key
     * "signed_video_url". The signed video URL is read with getSignedToken and set with
     * setSignedToken.
     */
    @JsonProperty("signed_video_url")
    public String signedToken;


    public String videoName;

    public String getDocumentName() {
        return documentName;
    }

    public String getSignedDocumentUrl() {
        return signedDocumentUrl;
    }

    public String getSignedPicUrl() {
        return signedPicUrl;
    }

    public String getSignedThumbnailUrl() {
        return signedThumbnailUrl;
    }

    public String getSignedToken() {
        return signedToken;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setSignedDocumentUrl(String signedDocumentUrl) {
        this.signedDocumentUrl = signedDocumentUrl;
    }

    public void setSignedPicUrl(String signedPicUrl) {
        this.signedPicUrl = signedPicUrl;
    }

    public void setSignedThumbnailUrl(String signedThumbnailUrl) {
        this.signedThumbnailUrl = signedThumbnailUrl;
    }

    public void setSignedToken(String signedToken) {
        this.signedToken = signedToken;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
