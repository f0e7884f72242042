/*
 * Holds one contact person's first and last name, email and phone number as strings, together with
 * the application they belong to. Each field is public and is also reached through a getter and
 * setter pair that reads or writes it directly.
 */
package de.solvitia.talentcube.database.model;

/**
 * Contact person of the company for one application. application_id is the column that
 * ApplicationDataModel.getDataListContactPerson filters on.
 */
public class ContactPersonDataModel extends BaseDataModel {
    public String firstName;

    public String lastName;

    public String email;

    public String phoneNumber;

    /**
     * Reference to the owning application; it stays null until setApplication is called.
     */
    public ApplicationDataModel application;

    public ApplicationDataModel getApplication() {
        return application;
    }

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

    public void setApplication(ApplicationDataModel application) {
        this.application = application;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
