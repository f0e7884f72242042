/*
 * Holds one company location as plain strings, zip code and coordinates included, so nothing is
 * parsed or checked here. The owning company is read and written through the overridden
 * CompanyChildDataModel methods, so code can reach this address through that interface as well as
 * through its own getters.
 */
package de.solvitia.talentcube.database.model;

/**
 * One address (location) of a company, with its map coordinates as received.
 */
public class CompanyAddressDataModel extends BaseDataModel implements CompanyChildDataModel {
    public String street;

    public String zipcode;

    public String city;

    public String latitude;

    public String longitude;

    /**
     * Back-reference to the owning company; it is null until setCompany or a direct assignment
     * sets it.
     */
    public CompanyDataModel company;

    public String getCity() {
        return city;
    }

    @Override
    public CompanyDataModel getCompany() {
        return company;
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

    public String getZipcode() {
        return zipcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
