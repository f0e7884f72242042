/*
 * Holds one interest entry of a profile: its text, a sortId for ordering, and a back-reference to
 * the owning ProfileDataModel, exposed through ProfileChildDataModel.
 */
package de.solvitia.talentcube.database.model;

public class InterestDataModel extends BaseDataModel implements ProfileChildDataModel {

	public String text;

	public int sortId;

	public ProfileDataModel profile;

	@Override
	public ProfileDataModel getProfile() {
		return profile;
	}

	@Override
	public void setProfile(final ProfileDataModel profile) {
		this.profile = profile;
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(final int sortId) {
		this.sortId = sortId;
	}

	public String getText() {

		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Joins text and id with a space; for text "Reading" and id 7 this gives "Reading 7", and
		// a null text prints as "null 7".
		return text + " " + id;
	}
}
