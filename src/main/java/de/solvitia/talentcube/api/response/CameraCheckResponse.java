/*
 * Response carrying one boolean flag, read from the JSON key "camera_api_1".
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CameraCheckResponse {

    /**
     * The JSON key and the field name differ. A true value in camera_api_1 makes
     * shouldDisableCamera2 return true.
     */
    @JsonProperty("camera_api_1")
    public boolean disableCamera2;

    public void setDisableCamera2(boolean disableCamera2) {
        this.disableCamera2 = disableCamera2;
    }

    public boolean shouldDisableCamera2() {
        return disableCamera2;
    }

}
