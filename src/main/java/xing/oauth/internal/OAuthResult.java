/*
 * Immutable OAuth outcome; OAuthLauncher sets token and secret on success, or null tokens with an
 * error.
 */
package xing.oauth.internal;

public final class OAuthResult {
    public final String token;
    public final String tokenSecret;
    public final String error;

    public OAuthResult(String token, String tokenSecret, String error) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.error = error;
    }
}
