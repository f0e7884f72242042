/*
 * Has no state, and getNetwork always returns the fixed string "talentcube".
 */
package de.solvitia.talentcube.api.request;

public class LoadProfileRequest {
    public String getNetwork(){
        return "talentcube";
    }
}
