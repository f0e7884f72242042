/*
 * Holds one interview question: its category, its text and an English text, optional video path,
 * URL, length and size, a selected flag, a colour id and an optional question number, with plain
 * getters and setters. The id field comes from ApiModelBase.
 */
package de.solvitia.talentcube.main.newapplication.model;

import app.common.model.ApiModelBase;

public class QuestionViewModel extends ApiModelBase {
    /**
     * These constants name the known category strings, but category is a free String, and
     * setCategory accepts any value, including null.
     */
    public static final String CATEGORY_MOTIVATION = "motivation";
    public static final String CATEGORY_PERSONALITY = "personality";
    public static final String CATEGORY_QUALIFICATION = "qualification";
    public static final String CATEGORY_CUSTOM = "custom";

    public String category;
    public String text;
    public String textEnglish;

    public String videoPath;
    /**
     * videoLength, videoSize and questionNumber are boxed so they can be null. The Parcelable
     * wrapper keeps that null by writing a marker int.
     */
    public Long videoLength;

    public String videoUrl;
    public Long videoSize;

    public boolean selected;
    public int colorId;
    public Integer questionNumber;


    /**
     * QuestionViewModel$$Parcelable.read calls this no-argument constructor before filling every
     * field from the parcel.
     */
    public QuestionViewModel() {

    }

    /**
     * Sets the inherited id plus the category and both texts. The video fields and questionNumber
     * stay null, selected stays false and colorId stays 0.
     */
    public QuestionViewModel(long id, String category, String text, String textEnglish) {
        this.id = id;
        this.category = category;
        this.text = text;
        this.textEnglish = textEnglish;
    }


    public String getCategory() {
        return category;
    }

    public int getColorId() {
        return colorId;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public String getText() {
        return text;
    }

    public String getTextEnglish() {
        return textEnglish;
    }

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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextEnglish(String textEnglish) {
        this.textEnglish = textEnglish;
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
