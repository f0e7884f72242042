/*
 * Carries one award's date, name and rank as public fields with matching getters and setters.
 */
package de.solvitia.talentcube.api.model;

import org.threeten.bp.LocalDate;

public class AwardApiModel extends BaseApiModel {
    public LocalDate date;
    public String name;
    /**
     * Primitive int, so a rank absent from the JSON stays 0 rather than null.
     */
    public int rank;

    public LocalDate getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
