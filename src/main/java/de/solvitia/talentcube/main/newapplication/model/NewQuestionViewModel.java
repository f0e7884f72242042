/*
 * Holds a question's recruiterUrl, video path, URL, length and size, a duration and a rerecordable
 * flag, on top of the fields inherited from BaseInterviewViewModel. Each getter and setter passes
 * its field straight through.
 */
package de.solvitia.talentcube.main.newapplication.model;

public class NewQuestionViewModel extends BaseInterviewViewModel {
    public String recruiterUrl;
    public String videoPath;
    /**
     * A Long rather than a long, so an unset length can be null. The parcel form writes a -1 flag
     * for that case.
     */
    public Long videoLength;
    public String videoUrl;
    public boolean rerecordable;
    /**
     * A plain int, so it defaults to 0 and is never null, unlike videoLength and videoSize.
     */
    public int duration;
    public Long videoSize;

    /**
     * Leaves every field at its default of null, false or 0. The parcel reader needs this
     * constructor to create an instance before filling fields by name.
     */
    public NewQuestionViewModel() {
    }

    public int getDuration() {
        return duration;
    }

    public String getRecruiterUrl() {
        return recruiterUrl;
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

    public boolean isRerecordable() {
        return rerecordable;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRecruiterUrl(String recruiterUrl) {
        this.recruiterUrl = recruiterUrl;
    }

    public void setRerecordable(boolean rerecordable) {
        this.rerecordable = rerecordable;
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
