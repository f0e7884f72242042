/*
 * Holds one interest entry: its text and a sort position, plus the id from ApiModelBase. clone
 * copies all three values into a new instance, and compareTo orders entries by sortId, lowest
 * first. toString joins the text, id and sortId with spaces.
 */
package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

public class InterestViewModel extends ApiModelBase implements Cloneable, Comparable<InterestViewModel> {

    public String interest;
    public int sortId;

    @Override
    public Object clone() {
        InterestViewModel interestViewModel = new InterestViewModel();
        interestViewModel.setId(id);
        interestViewModel.setInterest(interest);
        interestViewModel.setSortId(sortId);
        return interestViewModel;
    }

    public String getInterest() {
        return interest;
    }

    public int getSortId() {
        return sortId;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    @Override
    public String toString() {
        // For interest "Chess", id 12 and sortId 3 this gives "Chess 12 3"; a null interest prints
        // as "null".
        return interest + " " + id + " " + sortId;
    }

    @Override
    public int compareTo(InterestViewModel another) {
        // For example, sortId 1 against 4 gives -3, so the interest with sortId 1 sorts first.
        return sortId - another.sortId;
    }
}
