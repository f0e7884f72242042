package de.solvitia.talentcube.api.response;

import de.solvitia.talentcube.api.model.ApplicationApiModel;

/**
 * The application as the server returns it when it is resumed on this device.
 */
public class ResumeApplicationResponse extends ApplicationApiModel {
}
