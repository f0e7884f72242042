/*
 * Holds one award entry: its text, a date, an int named hex and a sort position, along with the id
 * kept in ApiModelBase. clone copies every field into a new instance, and compareTo orders entries
 * by sortId alone.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

import org.threeten.bp.LocalDate;

public class AwardViewModel extends ApiModelBase implements Cloneable, Comparable<AwardViewModel> {
    public String award;
    public LocalDate date;
    public int hex;
    public int sortId;

    @Override
    public Object clone() {
        // The copy shares the same LocalDate reference; LocalDate is immutable, so neither copy
        // can change the other's date through it.
        AwardViewModel award = new AwardViewModel();
        award.setId(id);
        award.setAward(this.award);
        award.setDate(this.date);
        award.setSortId(this.sortId);
        award.setHex(this.hex);
        return award;
    }

    public String getAward() {
        return award;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getHex() {
        return hex;
    }

    public int getSortId() {
        return sortId;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setHex(int hex) {
        this.hex = hex;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Override
    public int compareTo(AwardViewModel another) {
        // Sorting ascending puts the lower sortId first. For example, 2 against 5 gives -3, so the
        // award with sortId 2 comes first; equal sortIds give 0.
        return sortId - another.sortId;
    }
}
