package de.solvitia.talentcube.api.model;

/**
 * Postal address of the profile as exchanged with the API. The zip is kept as the string sent.
 */
public class AddressApiModel extends BaseApiModel {
    public String city;

    public String street;

    public String streetNumber;

    public String zip;

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getZip() {
        return zip;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setStreet(final String street) {
        this.street = street;
    }

    public void setStreetNumber(final String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setZip(final String zip) {
        this.zip = zip;
    }
}
