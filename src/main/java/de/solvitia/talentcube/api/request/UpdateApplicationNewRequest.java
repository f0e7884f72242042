/*
 * Extends the application creation fields with the id of an existing application, a region, and
 * three lists of question updates for video, text and mc questions, each paired with an int whose
 * name ends in process. Jackson maps every added field to a snake_case key through @JsonProperty,
 * such as "video_questions" or "mc_question_process". The id is final and is set only by the two
 * constructors, so it cannot change after construction. The job ad id, profile type and status
 * still come from the parent and its setters.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.McqUpdateApiModel;
import de.solvitia.talentcube.api.model.VideoUpdateApiModel;

import java.util.List;

public class UpdateApplicationNewRequest extends CreateApplicationRequest {
    /**
     * Because this field is final, every constructor must assign it, and there is no setter for
     * it.
     */
    @JsonProperty("application_id")
    public final String id;

    @JsonProperty("region")
    public String region;

    @JsonProperty("video_questions")
    public List<VideoUpdateApiModel> videoQuestionsApiModelList;

    /**
     * Unlike the other two lists, the element type here is UpdateTextQuestionsRequest rather than
     * an ApiModel type, despite what the field name says.
     */
    @JsonProperty("text_questions")
    public List<UpdateTextQuestionsRequest> textQuestionsApiModelList;

    @JsonProperty("mc_questions")
    public List<McqUpdateApiModel> mcqQuestionsApiModelList;

    /**
     * All three process counters are primitive ints, so they are written as 0 unless their setters
     * run.
     */
    @JsonProperty("video_question_process")
    public int videoQuestionProcess;

    @JsonProperty("text_question_process")
    public int textQuestionProcess;

    @JsonProperty("mc_question_process")
    public int mcqQuestionProcess;

    /**
     * Leaves the region null; only the two-argument constructor sets it, because no setter for
     * region exists.
     */
    public UpdateApplicationNewRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getMcqQuestionProcess() {
        return mcqQuestionProcess;
    }

    public List<McqUpdateApiModel> getMcqQuestionsApiModelList() {
        return mcqQuestionsApiModelList;
    }

    public String getRegion() {
        return region;
    }

    public int getTextQuestionProcess() {
        return textQuestionProcess;
    }

    public List<UpdateTextQuestionsRequest> getTextQuestionsApiModelList() {
        return textQuestionsApiModelList;
    }

    public int getVideoQuestionProcess() {
        return videoQuestionProcess;
    }

    public List<VideoUpdateApiModel> getVideoQuestionsApiModelList() {
        return videoQuestionsApiModelList;
    }

    public void setMcqQuestionProcess(int mcqQuestionProcess) {
        this.mcqQuestionProcess = mcqQuestionProcess;
    }

    public void setMcqQuestionsApiModelList(List<McqUpdateApiModel> mcqQuestionsApiModelList) {
        this.mcqQuestionsApiModelList = mcqQuestionsApiModelList;
    }

    public void setTextQuestionProcess(int textQuestionProcess) {
        this.textQuestionProcess = textQuestionProcess;
    }

    public void setTextQuestionsApiModelList(List<UpdateTextQuestionsRequest> textQuestionsApiModelList) {
        this.textQuestionsApiModelList = textQuestionsApiModelList;
    }

    public void setVideoQuestionProcess(int videoQuestionProcess) {
        this.videoQuestionProcess = videoQuestionProcess;
    }

    public void setVideoQuestionsApiModelList(List<VideoUpdateApiModel> videoQuestionsApiModelList) {
        this.videoQuestionsApiModelList = videoQuestionsApiModelList;
    }

    /**
     * Sets both the id and the region, while the inherited fields and the three question lists
     * stay null until their setters run.
     */
    public UpdateApplicationNewRequest(String id, String region) {
        this.id = id;
        this.region = region;

    }
}
