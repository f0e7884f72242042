/*
 * Identifies a question video to delete by its category and question id, and also carries its
 * size.
 */
package de.solvitia.talentcube.api.request;

public class QuestionDeleteRequest {

    public String category;
    /**
     * The question id is a string here, unlike the long ids in InitiativeUploadUrlRequest and
     * DeleteQuestionRequest.
     */
    public String questionId;
    /**
     * This is a boxed Long, so the size may be left null.
     */
    public Long videoSize;

    public String getCategory() {
        return category;
    }

    public String getQuestionId() {
        return questionId;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }
}
