/*
 * Describes a replacement video for a question through its category, string question id, length,
 * path and size, all set through setters.
 */
package de.solvitia.talentcube.api.request;

public class QuestionUpdateRequest {

    public String category;
    public String questionId;
    /**
     * Length and size are primitive longs, so unset values read as 0, whereas
     * QuestionDeleteRequest lets its size stay null.
     */
    public long videoLength;
    public String videoPath;
    public long videoSize;

    public String getCategory() {
        return category;
    }

    public String getQuestionId() {
        return questionId;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }
}
