/*
 * Response holding an update status string. Callers can check it against the SUCCESS constant.
 */
package de.solvitia.talentcube.api.response;

public class UpdateResponse {

    /**
     * The comparison is exact text, so only "successful" counts as success.
     */
    public static final String SUCCESS = "successful";

    public String update;

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

}
