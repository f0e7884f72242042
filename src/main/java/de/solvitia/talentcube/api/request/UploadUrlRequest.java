/*
 * Base request holding only an upload type string, which subclasses preset in their constructors.
 */
package de.solvitia.talentcube.api.request;

public class UploadUrlRequest {

    public String uploadType;

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
