/*
 * Plain data holder for one sample video: public fields with matching getters and setters on top
 * of the fields of BaseInterviewViewModel, and no logic of its own.
 */
package de.solvitia.talentcube.main.newapplication.model;

public class SampleVideoModel2 extends BaseInterviewViewModel {
    /**
     * A primitive int, so it defaults to 0 and is parcelled without a null marker.
     */
    public int duration;

    /**
     * Boxed Long so an absent value stays null; the parcel wrapper writes a -1 marker in that case
     * instead of a number.
     */
    public Long videoLength;

    public String videoUrl;

    public String recruiterUrl;

    public String videoPath;

    public boolean rerecordable;

    /**
     * Nullable like videoLength and encoded the same way when parcelled.
     */
    public Long videoSize;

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
