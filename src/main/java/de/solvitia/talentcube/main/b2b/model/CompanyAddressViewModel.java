/*
 * Plain holder for a location's street, zip, city and coordinates, each a public string with a
 * direct getter and setter, on top of the id inherited from ApiModelBase.
 */
package de.solvitia.talentcube.main.b2b.model;

import app.common.model.ApiModelBase;

/**
 * One company location. Coordinates stay the strings received; CompanyAddressViewModel$$Parcelable
 * parcels street, zip, city, latitude, longitude, then id.
 */
public class CompanyAddressViewModel extends ApiModelBase {
    public String city;

    /**
     * No parsing happens here, so a value that is not a number is kept as it is, and any
     * conversion falls to the code that reads it.
     */
    public String latitude;

    public String longitude;

    public String street;

    public String zip;

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public void setStreet(final String street) {
        this.street = street;
    }

    public void setZip(final String zip) {
        this.zip = zip;
    }
}
