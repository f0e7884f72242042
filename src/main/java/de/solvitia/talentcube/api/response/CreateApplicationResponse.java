package de.solvitia.talentcube.api.response;

/**
 * Answer to the creation of an application: the new application id and the success text.
 */
public class CreateApplicationResponse extends UpdateApplicationResponse {
}
