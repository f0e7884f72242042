package de.solvitia.talentcube.api.model;

import q.e.a.f_2;

public class AwardApiModel extends BaseApiModel {
    public f_2 date;
    public String name;
    /**
     * Primitive int, so a missing rank reads as 0, unlike the nullable wrapper fields of
     * ApplicationApiModel.
     */
    public int rank;

    public f_2 getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setDate(f_2 date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
