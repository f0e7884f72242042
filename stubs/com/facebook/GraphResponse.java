// Stand-in for the Facebook SDK's GraphResponse: a sign-in service, not reachable here
package com.facebook;

public class GraphResponse {

    private final GraphRequest request;

    GraphResponse(GraphRequest request) {
        this.request = request;
    }
}
