// Stand-in for the Intercom SDK's Registration: not served here
package io.intercom.android.sdk.identity;

public class Registration {

    private String email;

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }
}
