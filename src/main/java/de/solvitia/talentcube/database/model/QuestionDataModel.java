/*
 * Holds one question tied to a profile: its text in two languages, a category, a selection flag,
 * and the location, size and length of an attached video. QuestionDataModel_Table reads and writes
 * these public fields directly, so the getters and setters are not the only way values change;
 * profile is also reachable through the ProfileChildDataModel interface.
 */
package de.solvitia.talentcube.database.model;

public class QuestionDataModel extends BaseDataModel implements ProfileChildDataModel {
    public String category;
    public ProfileDataModel profile;
    /**
     * Primitive, so it is false unless set; the table stores it as 1 or 0.
     */
    public boolean selected;
    public String text;
    public String textEnglish;
    /**
     * Boxed, like videoSize, so an unknown value stays null and is stored as SQL NULL instead of
     * 0.
     */
    public Long videoLength;
    public String videoPath;
    public Long videoSize;
    public String videoUrl;

    public String getCategory() {
        return this.category;
    }

    @Override
    public ProfileDataModel getProfile() {
        return this.profile;
    }

    public String getText() {
        return this.text;
    }

    public String getTextEnglish() {
        return this.textEnglish;
    }

    public Long getVideoLength() {
        return this.videoLength;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public Long getVideoSize() {
        return this.videoSize;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void setProfile(ProfileDataModel profile) {
        this.profile = profile;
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
