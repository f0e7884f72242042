/*
 * Immutable holder for one video URL, fixed in the constructor and exposed through a getter only.
 */
package de.solvitia.talentcube.api.request;

public class VideoDownloadRequest {

    public final String videoUrl;

    public VideoDownloadRequest(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
