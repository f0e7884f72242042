/*
 * Extends the application creation fields with the id of an existing application plus a path,
 * length and size for up to three videos numbered 1 to 3. Each value is a separate field with its
 * own snake_case JSON key, such as "video_path_2", rather than an entry in a list. The id is final
 * and is set once by the only constructor, while every other added field has its own getter and
 * setter.
 */
package de.solvitia.talentcube.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateApplicationRequest extends CreateApplicationRequest {

    @JsonProperty("application_id")
    public final String id;

    /**
     * These are boxed Longs, so an unused video slot can stay null instead of reading as 0.
     */
    @JsonProperty("video_length_1")
    public Long videoLength1;

    @JsonProperty("video_length_2")
    public Long videoLength2;

    @JsonProperty("video_length_3")
    public Long videoLength3;

    @JsonProperty("video_path_1")
    public String videoPath1;

    @JsonProperty("video_path_2")
    public String videoPath2;

    @JsonProperty("video_path_3")
    public String videoPath3;

    @JsonProperty("video_size_1")
    public Long videoSize1;

    @JsonProperty("video_size_2")
    public Long videoSize2;

    @JsonProperty("video_size_3")
    public Long videoSize3;

    /**
     * This is the only constructor and it takes just the id, so every video field starts null and
     * must be set one by one; for example, slot 2 needs setVideoPath2, setVideoLength2 and
     * setVideoSize2.
     */
    public UpdateApplicationRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Long getVideoLength1() {
        return videoLength1;
    }

    public Long getVideoLength2() {
        return videoLength2;
    }

    public Long getVideoLength3() {
        return videoLength3;
    }

    public String getVideoPath1() {
        return videoPath1;
    }

    public String getVideoPath2() {
        return videoPath2;
    }

    public String getVideoPath3() {
        return videoPath3;
    }

    public Long getVideoSize1() {
        return videoSize1;
    }

    public Long getVideoSize2() {
        return videoSize2;
    }

    public Long getVideoSize3() {
        return videoSize3;
    }

    public void setVideoLength1(Long videoLength1) {
        this.videoLength1 = videoLength1;
    }

    public void setVideoLength2(Long videoLength2) {
        this.videoLength2 = videoLength2;
    }

    public void setVideoLength3(Long videoLength3) {
        this.videoLength3 = videoLength3;
    }

    public void setVideoPath1(String videoPath1) {
        this.videoPath1 = videoPath1;
    }

    public void setVideoPath2(String videoPath2) {
        this.videoPath2 = videoPath2;
    }

    public void setVideoPath3(String videoPath3) {
        this.videoPath3 = videoPath3;
    }

    public void setVideoSize1(Long videoSize1) {
        this.videoSize1 = videoSize1;
    }

    public void setVideoSize2(Long videoSize2) {
        this.videoSize2 = videoSize2;
    }

    public void setVideoSize3(Long videoSize3) {
        this.videoSize3 = videoSize3;
    }
}
