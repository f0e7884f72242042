/*
 * Holds one language entry: the language, a knowledge value, an int named hex and a sort position,
 * plus the id from ApiModelBase. clone builds a new instance carrying the same five values, and
 * compareTo sorts entries by ascending sortId.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

public class LanguageViewModel extends ApiModelBase implements Cloneable, Comparable<LanguageViewModel> {
    public int hex;
    public String knowledge;
    public String language;
    public int sortId;

    @Override
    public Object clone() {
        // All copied values are ints, longs or strings, which are immutable, so changing a field
        // on the copy leaves the original unchanged.
        LanguageViewModel newLanguage = new LanguageViewModel();
        newLanguage.setId(id);
        newLanguage.setKnowledge(knowledge);
        newLanguage.setLanguage(language);
        newLanguage.setSortId(sortId);
        newLanguage.setHex(hex);
        return newLanguage;
    }

    public int getHex() {
        return hex;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getLanguage() {
        return language;
    }

    public int getSortId() {
        return sortId;
    }

    public void setHex(int hex) {
        this.hex = hex;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Override
    public int compareTo(LanguageViewModel another) {
        // For example, sortId 3 against 1 gives 2, so this language sorts after the one with
        // sortId 1; equal sortIds give 0.
        return sortId - another.sortId;
    }
}
