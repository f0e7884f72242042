package de.solvitia.talentcube.api.model;

/**
 * Shared base of the profile list entries that carry only a name and a rank (skills, interests,
 * qualifications). The serializers send exactly these two keys.
 */
public class CompanyFieldWithNameApiModel extends BaseApiModel {
    public String name;

    /**
     * Primitive int, so a missing rank reads as 0.
     */
    public int rank;

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }
}
