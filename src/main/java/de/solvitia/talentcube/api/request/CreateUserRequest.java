/*
 * Holds five user sign-up values that are fixed at construction; only getters exist, so changing
 * any value needs a new instance.
 */
package de.solvitia.talentcube.api.request;

public class CreateUserRequest {

    public final String firstName;
    public final String lastName;
    public final String email;
    public final String jobAdId;
    public final String gender;

    /**
     * No argument is checked, so null values are stored exactly as given.
     */
    public CreateUserRequest(String firstName, String lastName, String email, String jobAdId, String gender) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.jobAdId = jobAdId;
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getJobAdId() {
        return jobAdId;
    }

    public String getLastName() {
        return lastName;
    }
}
