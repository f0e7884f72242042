/*
 * Plain holder for a company contact's name, mail and phone, all strings with no id and no checks;
 * its Parcelable wrapper copies these four fields one by one, so a field added here must be added
 * to both its read and its write.
 */
package de.solvitia.talentcube.api.model;

/**
 * Contact person of the company in an application ("contact_person"). It carries no id.
 */
public class ContactPersonApiModel {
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
