/*
 * Holds one recorded video answer: its local file path, remote URL, size, length and a selected
 * flag. All members are plain fields with matching getters and setters. videoSize and videoLength
 * are boxed Longs that may be null, unlike the primitive selected flag.
 */
package de.solvitia.talentcube.database.model;

public class AnsweredQuestionDataModel extends BaseDataModel {

    public String videoPath;

    public String videoUrl;

    /**
     * Boxed, so it may be null, and callers that unbox it must check for null first.
     */
    public Long videoSize;

    public Long videoLength;

    public boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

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
