/*
 * Adds a fixed status code of 473 to the inherited cube code, language flag and client fields.
 */
package de.solvitia.talentcube.api.request;

public class RestartApplicationRequest extends CheckJobCodeRequest {

    public final int statusCode = 473;

    public RestartApplicationRequest(String cube, boolean english) {
        super(cube, english);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
