/*
 * Holds one language entry of a profile: the language, a knowledge level, a sortId for ordering,
 * and a back-reference to the owning ProfileDataModel, exposed through ProfileChildDataModel.
 */
package de.solvitia.talentcube.database.model;

public class LanguageDataModel extends BaseDataModel implements ProfileChildDataModel {
	public String language;

	public String knowledge;

	/**
	 * Returned and replaced through getProfile and setProfile from ProfileChildDataModel.
	 */
	public ProfileDataModel profile;

	public int sortId;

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

	public String getLanguage() {

		return language;
	}

	public void setLanguage(final String language) {
		this.language = language;
	}

	public String getKnowledge() {
		return knowledge;
	}

	public void setKnowledge(final String knowledge) {
		this.knowledge = knowledge;
	}
}
