/*
 * Holds the data for one application document. Each field is public and has a getter and setter,
 * and the Parcelable wrapper reads and writes the fields directly rather than through the
 * accessors. The inherited id is serialized together with these fields.
 */
package de.solvitia.talentcube.main.applications.model;

import app.common.model.ApiModelBase;

public class ApplicationDocumentViewModel extends ApiModelBase {

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Integer getVideoLength() {
		return videoLength;
	}

	public void setVideoLength(Integer videoLength) {
		this.videoLength = videoLength;
	}

	public boolean isQuestion() {
		return question;
	}

	public void setQuestion(boolean question) {
		this.question = question;
	}

	public boolean isRerecordable() {
		return rerecordable;
	}

	public void setRerecordable(boolean rerecordable) {
		this.rerecordable = rerecordable;
	}

	public String getEnglishDetails() {
		return englishDetails;
	}

	public void setEnglishDetails(String englishDetails) {
		this.englishDetails = englishDetails;
	}

	public long getDocumentId() {
		return documentId;
	}

	public void setDocumentId(long documentId) {
		this.documentId = documentId;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(Integer videoSize) {
		this.videoSize = videoSize;
	}

	/**
	 * duration, videoLength and videoSize are nullable Integers, so a missing value stays distinct
	 * from 0 and is parcelled as a -1 marker.
	 */
	public Integer duration;
	public String path;
	public Integer videoLength;
	/**
	 * The primitive fields default to false or 0 on a new instance, the state read starts from.
	 */
	public boolean question;
	public boolean rerecordable;
	public String englishDetails;
	/**
	 * documentId is separate from the inherited id, and both are parcelled.
	 */
	public long documentId;
	public String details;
	public String url;
	public Integer videoSize;
}
