/*
 * Names an application to delete and its type, and the CUBE and PDF constants give the two type
 * strings this class defines.
 */
package de.solvitia.talentcube.api.request;

public class DeleteApplicationRequest {

    public static final String CUBE = "cube";
    public static final String PDF = "pdf";

    public String applicationId;
    /**
     * This is a plain string that is not checked against CUBE or PDF here.
     */
    public String type;

    public String getApplicationId() {
        return applicationId;
    }

    public String getType() {
        return type;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
