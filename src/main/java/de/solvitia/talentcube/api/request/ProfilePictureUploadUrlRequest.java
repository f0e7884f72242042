/*
 * Holds only an upload type, which is preset to "profile_pic" and can be replaced through its
 * setter.
 */
package de.solvitia.talentcube.api.request;

public class ProfilePictureUploadUrlRequest {

    public String uploadType = "profile_pic";

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
