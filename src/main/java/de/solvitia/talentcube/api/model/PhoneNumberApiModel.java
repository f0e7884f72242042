package de.solvitia.talentcube.api.model;

/**
 * One entry of the profile's "phone" list.
 */
public class PhoneNumberApiModel {
    public String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(final String number) {
        this.number = number;
    }
}
