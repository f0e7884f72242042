package de.solvitia.talentcube.database.model;

/**
 * Postal address of the profile. The zip code is kept twice: as a number (zipcode) and as the
 * string the user entered (zipCodeString).
 */
public class AddressDataModel extends BaseDataModel {
    public String street;

    public String number;

    public Integer zipcode;

    public String zipCodeString;

    public String city;

    public String getCity() {
        return city;
    }

    public String getNumber() {
        return number;
    }

    public String getStreet() {
        return street;
    }

    public Integer getZipcode() {
        return zipcode;
    }

    public String getZipCodeString() {
        return zipCodeString;
    }

    /**
     * True when none of the entered parts (street, number, zip code, city) holds any text.
     */
    public boolean isEmpty() {
        return isBlank(street) && isBlank(number) && isBlank(zipCodeString) && isBlank(city);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipcode(Integer zipcode) {
        this.zipcode = zipcode;
    }

    public void setZipCodeString(String zipCodeString) {
        this.zipCodeString = zipCodeString;
    }
}
