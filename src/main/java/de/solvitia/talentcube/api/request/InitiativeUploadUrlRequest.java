/*
 * Describes an uploaded video for a question through its category, question id, length, path and
 * size, with the upload type preset to "free_video".
 */
package de.solvitia.talentcube.api.request;

public class InitiativeUploadUrlRequest {

    public String category;
    /**
     * The primitive longs here default to 0, so an unset question id, video length or video size
     * reads as 0 rather than as absent.
     */
    public long questionId;
    /**
     * The default comes from field initialization, so it is already in place when any constructor
     * finishes, and setUploadType can overwrite it.
     */
    public String uploadType = "free_video";
    public long videoLength;
    public String videoPath;
    public long videoSize;

    public String getCategory() {
        return category;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getUploadType() {
        return uploadType;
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

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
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
