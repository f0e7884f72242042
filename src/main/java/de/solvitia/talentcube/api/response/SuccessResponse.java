package de.solvitia.talentcube.api.response;

/**
 * Body of the calls that only report success. Its contents are never read; callers look at the
 * HTTP status where it matters.
 */
public class SuccessResponse {
}
