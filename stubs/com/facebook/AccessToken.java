// Stand-in for the Facebook SDK's AccessToken: a sign-in service, not reachable here
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final Set<String> permissions;
    private final Set<String> declinedPermissions;

    /**
     * This stub keeps only the token and the two permission sets, and accepts a null or empty
     * application or user ID, which the Facebook SDK rejects.
     */
    public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, AccessTokenSource accessTokenSource, Date expirationTime,
            Date lastRefreshTime, Date dataAccessExpirationTime) {
        this.token = accessToken;
        this.permissions = Collections.unmodifiableSet(
                permissions == null ? new HashSet<String>() : new HashSet<String>(permissions));
        this.declinedPermissions = Collections.unmodifiableSet(
                declinedPermissions == null ? new HashSet<String>() : new HashSet<String>(declinedPermissions));
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getDeclinedPermissions() {
        return declinedPermissions;
    }
}
