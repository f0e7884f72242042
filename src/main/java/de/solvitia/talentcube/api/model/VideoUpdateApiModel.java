/*
 * Holds a video's length, path, size and URL, plus the id inherited from BaseApiModel, as public
 * fields with matching accessors.
 */
package de.solvitia.talentcube.api.model;

public class VideoUpdateApiModel extends BaseApiModel {

    public long videoLength;

    public String videoPath;

    public Long videoSize;

    public String videoUrl;

    public VideoUpdateApiModel() {
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getVideoLength() {
        return videoLength;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The Long argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
