package de.solvitia.talentcube.main.profile.model;

import app.common.model.ApiModelBase;

/**
 * Postal address shown and edited on the profile. AddressViewModel$$Parcelable parcels it in the
 * order street, number, zip code string, city, then id.
 */
public class AddressViewModel extends ApiModelBase {
    public String city;

    public String number;

    public String street;

    public String zipCodeString;

    public String getCity() {
        return city;
    }

    public String getNumber() {
        return number;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCodeString() {
        return zipCodeString;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setNumber(final String number) {
        this.number = number;
    }

    public void setStreet(final String street) {
        this.street = street;
    }

    public void setZipCodeString(final String zipCodeString) {
        this.zipCodeString = zipCodeString;
    }
}
