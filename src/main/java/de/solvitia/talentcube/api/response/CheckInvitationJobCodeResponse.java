package de.solvitia.talentcube.api.response;

import de.solvitia.talentcube.api.model.ApplicationApiModel;

/**
 * Application returned for an invitation job code. It is mapped like any ApplicationApiModel.
 */
public class CheckInvitationJobCodeResponse extends ApplicationApiModel {
}
