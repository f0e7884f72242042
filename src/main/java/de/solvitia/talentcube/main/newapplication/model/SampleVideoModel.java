/*
 * Carries interview video data on top of the BaseInterviewViewModel fields: a local path, a video
 * URL and a recruiter URL, length, size, duration and a rerecordable flag, with plain getters and
 * setters.
 */
package de.solvitia.talentcube.main.newapplication.model;

public class SampleVideoModel extends BaseInterviewViewModel {

    public String videoPath;
    public String videoUrl;
    public String recruiterUrl;
    /**
     * videoLength and videoSize are boxed and may be null, which the Parcelable wrapper keeps with
     * a marker int. duration and rerecordable are primitives and default to 0 and false.
     */
    public Long videoLength;
    public int duration;
    public Long videoSize;
    public boolean rerecordable;


    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }


    public Long getVideoLength() {
        return videoLength;
    }


    public boolean isRerecordable() {
        return rerecordable;
    }


    public String getRecruiterUrl() {
        return recruiterUrl;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }


    public void setRerecordable(boolean rerecordable) {
        this.rerecordable = rerecordable;
    }


    public void setRecruiterUrl(String recruiterUrl) {
        this.recruiterUrl = recruiterUrl;
    }


    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
