package de.solvitia.talentcube.api.response;

/**
 * Response to uploading a profile image. It holds the resulting photo URL and the upload status
 * string.
 */
public class UploadProfileImageResponse {
    public String photoUrl;
    public String upload;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUpload() {
        return upload;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
