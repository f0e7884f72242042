package de.solvitia.talentcube.api.response;

/**
 * Response holding two signed URLs, one for a document and one for a video. Each field is a plain
 * public string with no checks.
 */
public class DownloadUrlResponse {
    public String signedDocUrl;
    public String signedVideoUrl;

    public String getSignedDocUrl() {
        return signedDocUrl;
    }

    public String getSignedVideoUrl() {
        return signedVideoUrl;
    }

    public void setSignedDocUrl(String signedDocUrl) {
        this.signedDocUrl = signedDocUrl;
    }

    public void setSignedVideoUrl(String signedVideoUrl) {
        this.signedVideoUrl = signedVideoUrl;
    }
}
