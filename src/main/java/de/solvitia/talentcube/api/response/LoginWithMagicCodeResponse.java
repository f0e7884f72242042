package de.solvitia.talentcube.api.response;

/**
 * Response for logging in with a code. It adds nothing to BaseLoginResponse and inherits all of
 * its fields.
 */
public class LoginWithMagicCodeResponse extends BaseLoginResponse {

}
