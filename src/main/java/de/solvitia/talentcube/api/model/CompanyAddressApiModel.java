/*
 * Holds one company location as plain strings for the JSON mapper: BaseApiModel's id plus five
 * location fields, with no validation or parsing on set.
 */
package de.solvitia.talentcube.api.model;

/**
 * One company location as sent by the API. Coordinates are kept as the strings received.
 */
public class CompanyAddressApiModel extends BaseApiModel {
    public String city;

    /**
     * Latitude and longitude stay strings, so code that places the location on a map must parse
     * them itself and deal with null or non-numeric text.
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
