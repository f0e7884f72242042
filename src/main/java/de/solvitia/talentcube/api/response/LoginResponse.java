package de.solvitia.talentcube.api.response;

/**
 * Login response that adds nothing to BaseLoginResponse and keeps its fields and accessors
 * unchanged.
 */
public class LoginResponse extends BaseLoginResponse {
}
