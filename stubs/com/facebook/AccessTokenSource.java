// Stand-in for the Facebook SDK's AccessTokenSource: a sign-in service, not reachable here
package com.facebook;

public enum AccessTokenSource {
    WEB_VIEW
}
