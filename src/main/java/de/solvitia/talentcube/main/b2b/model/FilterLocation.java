/*
 * Holds a city with an int total and a selected flag, each with a getter and setter that
 * FilterLocation$$Parcelable reads and writes.
 */
package de.solvitia.talentcube.main.b2b.model;

public class FilterLocation {


    public String city;

    public boolean selected;

    public int total;

    public String getCity() {
        return city;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
