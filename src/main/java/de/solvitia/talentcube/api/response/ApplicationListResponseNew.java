package de.solvitia.talentcube.api.response;

/**
 * Response type with no fields, so it carries no data.
 */
public class ApplicationListResponseNew {}
