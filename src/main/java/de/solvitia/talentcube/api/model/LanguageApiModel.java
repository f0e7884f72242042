/*
 * Holds one language entry: a free-text knowledge level, the language name and an int rank. The
 * rank defaults to 0 when the JSON omits it.
 */
package de.solvitia.talentcube.api.model;

/**
 * Language data used by the API.
 */
public class LanguageApiModel extends BaseApiModel {

	public String knowledge;

	public String language;

	public int rank;

	public String getKnowledge() {
		return knowledge;
	}

	public String getLanguage() {
		return language;
	}

	public int getRank() {
		return rank;
	}

	public void setKnowledge(final String _knowledge) {
		this.knowledge = _knowledge;
	}

	public void setLanguage(final String _language) {
		this.language = _language;
	}

	public void setRank(final int _rank) {
		this.rank = _rank;
	}
}
