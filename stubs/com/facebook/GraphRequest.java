// Stand-in for the Facebook SDK's GraphRequest: a sign-in service, not reachable here, so nothing is fetched
package com.facebook;

import android.os.Bundle;

public class GraphRequest {

    private final AccessToken accessToken;
    private final String graphPath;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
    }

    /** With no Graph API to ask, the answer is empty. */
    public final GraphResponse executeAndWait() {
        return new GraphResponse(this);
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }
}
