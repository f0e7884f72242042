package de.solvitia.talentcube.main.newapplication.model;

import app.common.model.ApiModelBase;

/**
 * Contact person of the company shown on an application. ContactPersonViewModel$$Parcelable
 * parcels it in the order first name, last name, email, phone number, then id.
 */
public class ContactPersonViewModel extends ApiModelBase {
    public String email;

    public String firstName;

    public String lastName;

    public String phoneNumber;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
