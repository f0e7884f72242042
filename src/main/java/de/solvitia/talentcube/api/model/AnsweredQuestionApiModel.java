/*
 * Holds one recorded answer's video url, local path, size, length and a selected flag behind plain
 * getters and setters. The boxed Long and Boolean let each of these be null, and the parcel
 * wrapper keeps null apart from 0 or false.
 */
package de.solvitia.talentcube.api.model;

public class AnsweredQuestionApiModel extends BaseApiModel {

    public String videoUrl;
    public String videoPath;
    public Long videoSize;
    public Long videoLength;
    public Boolean selected;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public Long getVideoLength() {
        return videoLength;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Builds a header line followed by one line per field; null fields print as the text null, and
     * the inherited id is not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Answered question:\n");
        builder.append("videoUrl: ").append(videoUrl).append('\n');
        builder.append("videoPath: ").append(videoPath).append('\n');
        builder.append("videoSize: ").append(videoSize).append('\n');
        builder.append("videoLength: ").append(videoLength).append('\n');
        builder.append("selected: ").append(selected).append('\n');
        return builder.toString();
    }
}
