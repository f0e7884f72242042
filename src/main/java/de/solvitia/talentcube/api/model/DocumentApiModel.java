/*
 * Describes one document for Jackson: its id, title, file path or external URL, size text,
 * creation date and two enums for file type and category. Both enums bind each constant to a fixed
 * JSON string, so the wire values differ from the Java constant names.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDate;

/**
 * Document data used by the API.
 */
public class DocumentApiModel extends BaseApiModel {

	/**
	 * Each constant is written and read as its annotation string; for example, PDF travels as
	 * "com.adobe.pdf". A string not listed fails to bind unless the mapper tolerates unknown enum
	 * values.
	 */
	public enum Type {

		@JsonProperty("com.adobe.pdf")
		PDF,

		@JsonProperty("public.png")
		PNG,

		@JsonProperty("public.jpeg")
		JPG,

		@JsonProperty("camera.roll")
		CAM,

		@JsonProperty("undefined")
		UNDEFINED
	}

	/**
	 * The annotations carry the JSON values, such as "schoolReport" for TRANSCRIPT. Renaming a
	 * constant leaves the wire value alone, but editing an annotation changes it.
	 */
	public enum Category {

		@JsonProperty("cv")
		CV,

		@JsonProperty("schoolReport")
		TRANSCRIPT,

		@JsonProperty("workReport")
		WORK_CERTIFICATE,

		@JsonProperty("certificate")
		CERTIFICATE,

		@JsonProperty("others")
		OTHER
	}

	public Category category;

	/**
	 * A threetenbp LocalDate with no time part. The mapper needs a deserializer for that type to
	 * read it.
	 */
	@JsonProperty("createdAt")
	public LocalDate createdAt;

	public String documentId;

	public String externalUrl;

	public String filePath;

	/**
	 * Free text, not a byte count.
	 */
	public String fileSize;

	public String title;

	public Type type;

	public Category getCategory() {
		return category;
	}

	public LocalDate getCreatedAt() {
		return createdAt;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getTitle() {
		return title;
	}

	public Type getType() {
		return type;
	}

	public void setCategory(final Category _category) {
		this.category = _category;
	}

	public void setCreatedAt(final LocalDate _createdAt) {
		this.createdAt = _createdAt;
	}

	public void setDocumentId(final String _documentId) {
		this.documentId = _documentId;
	}

	public void setExternalUrl(final String _externalUrl) {
		this.externalUrl = _externalUrl;
	}

	public void setFilePath(final String _filePath) {
		this.filePath = _filePath;
	}

	public void setFileSize(final String _fileSize) {
		this.fileSize = _fileSize;
	}

	public void setTitle(final String _title) {
		this.title = _title;
	}

	public void setType(final Type _type) {
		this.type = _type;
	}
}
