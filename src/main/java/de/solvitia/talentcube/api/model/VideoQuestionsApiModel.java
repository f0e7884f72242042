package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * API model for one video question. The parcel wrapper reads and writes these fields by name
 * through reflection, so renaming a field needs the same change in the string names there.
 */
public class VideoQuestionsApiModel extends BaseApiModel {

    /**
     * Primitive, so a missing value stays 0 rather than null.
     */
    public int duration;

    public String questionDe;

    public String questionEn;

    /**
     * Boxed so an absent value stays null; the parcel code writes a presence marker before
     * ranking, videoLength and videoSize, but not before the primitive fields.
     */
    public Integer ranking;

    /**
     * Maps the JSON key recruiter_video_url onto this field, whose name differs from the key.
     */
    @JsonProperty("recruiter_video_url")
    public String recruiterUrl;

    public boolean rerecordable;

    public long videoId;

    public Long videoLength;

    public String videoPath;

    public Long videoSize;

    public String videoUrl;

    /**
     * Instantiates a new Video questions api model.
     */
    public VideoQuestionsApiModel() {
    }

    /**
     * Gets duration.
     *
     * @return the duration
     */
    public int getDuration() {

        return duration;
    }

    /**
     * Gets question de.
     *
     * @return the question de
     */
    public String getQuestionDe() {

        return questionDe;
    }

    /**
     * Gets question en.
     *
     * @return the question en
     */
    public String getQuestionEn() {

        return questionEn;
    }

    /**
     * Gets ranking.
     *
     * @return the ranking
     */
    public Integer getRanking() {

        return ranking;
    }


    /**
     * Gets re recordable.
     *
     * @return the re recordable
     */
    public boolean getReRecordable() {
        return rerecordable;
    }

    /**
     * Gets recruiter url.
     *
     * @return the recruiter url
     */
    public String getRecruiterUrl() {

        return recruiterUrl;
    }

    /**
     * Gets video id.
     *
     * @return the video id
     */
    public long getVideoId() {

        return videoId;
    }

    /**
     * Gets video length.
     *
     * @return the video length
     */
    public Long getVideoLength() {
        return videoLength;
    }

    /**
     * Gets video path.
     *
     * @return the video path
     */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Gets video size.
     *
     * @return the video size
     */
    public Long getVideoSize() {
        return videoSize;
    }

    /**
     * Gets video url.
     *
     * @return the video url
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets question de.
     *
     * @param questionDe the question de
     */
    public void setQuestionDe(String questionDe) {
        this.questionDe = questionDe;
    }

    /**
     * Sets question en.
     *
     * @param questionEn the question en
     */
    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    /**
     * Sets ranking.
     *
     * @param ranking the ranking
     */
    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }


    /**
     * Sets recruiter url.
     *
     * @param recruiterUrl the recruiter url
     */
    public void setRecruiterUrl(String recruiterUrl) {
        this.recruiterUrl = recruiterUrl;
    }


    /**
     * Sets video id.
     *
     * @param videoId the video id
     */
    public void setVideoId(Long videoId) {
        // The argument is unboxed into a primitive field, so a null argument throws
        // NullPointerException.
        this.videoId = videoId;
    }


    /**
     * Sets video length.
     *
     * @param videoLength the video length
     */
    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    /**
     * Sets video path.
     *
     * @param videoPath the video path
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Sets video size.
     *
     * @param videoSize the video size
     */
    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }


    /**
     * Sets video url.
     *
     * @param videoUrl the video url
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The setter's name is all lower case after set, unlike the getter getReRecordable.
     */
    public void setrerecordable(boolean rerecordable) {
        this.rerecordable = rerecordable;
    }

}
