/*
 * Holds a video question's fields: duration, rerecordable flag, video URL, path, length and size,
 * German and English wording, ranking, status, category, recruiter URL and owning application.
 * videoLength, videoSize and ranking are boxed, so they may be null; duration and rerecordable may
 * not.
 */
package de.solvitia.talentcube.database.model;

import app.interview.model.QuestionType;
import app.interview.model.ItemStatus;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VideoQuestionDataModel extends BaseDataModel {
    public long videoId;
    public int duration;
    public boolean rerecordable;
    public String videoUrl;
    public Long videoLength;
    public Long videoSize;
    public String videoPath;
    public String questionDe;
    public Integer ranking;
    public ItemStatus status;
    public QuestionType category;
    public String questionEn;
    public String recruiterUrl;
    public ApplicationDataModel application;
}
