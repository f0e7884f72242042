/*
 * Login response whose token data comes from a nested data object. Each overridden getter
 * delegates to that object instead of using the base class fields, so data must be set before any
 * of them is called, or they throw a NullPointerException.
 */
package de.solvitia.talentcube.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.solvitia.talentcube.api.model.ProfileCreateDataModel;
import de.solvitia.talentcube.api.model.TokenExpirationDate;

public class ProfileCreateResponse extends BaseLoginResponse {

    /**
     * Bound from the JSON key "data". It is the only source for the overridden token, client and
     * expiry getters.
     */
    @JsonProperty("data")
    public ProfileCreateDataModel data;

    @Override
    public String getAccessToken() {
        return data.getTokenValue();
    }

    @Override
    public String getClientId() {
        return data.getClientId();
    }

    @Override
    public String getClientSecret() {
        return data.getClientSecret();
    }

    public ProfileCreateDataModel getData() {
        return data;
    }

    @Override
    public TokenExpirationDate getExpirationDate() {
        // A new TokenExpirationDate is built on every call, so callers never share one instance.
        TokenExpirationDate tokenExpirationDate = new TokenExpirationDate();
        // expiresIn arrives as text and is parsed here, so "3600" gives 3600. A null or
        // non-numeric value makes parseInt throw NumberFormatException.
        tokenExpirationDate.setExpiresIn(Integer.parseInt(data.getExpiresIn()));
        return tokenExpirationDate;
    }

    @Override
    public String getRefreshToken() {
        return data.getRefreshTokenValue();
    }

    public void setData(ProfileCreateDataModel data) {
        this.data = data;
    }

}
