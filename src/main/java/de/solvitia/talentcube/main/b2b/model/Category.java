package de.solvitia.talentcube.main.b2b.model;

/**
 * Branch category of the company list, with its German and English names. Not an ApiModelBase, so
 * no id is parceled for it.
 */
public class Category {
    public String name;

    public String nameEnglish;

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNameEnglish(final String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }
}
