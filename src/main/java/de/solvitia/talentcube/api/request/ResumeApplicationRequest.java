/*
 * Adds a fixed status code of 472 to the inherited cube code, language flag and client fields.
 */
package de.solvitia.talentcube.api.request;

public class ResumeApplicationRequest extends CheckJobCodeRequest {

    public final int statusCode = 472;

    public ResumeApplicationRequest(String cube, boolean english) {
        super(cube, english);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
