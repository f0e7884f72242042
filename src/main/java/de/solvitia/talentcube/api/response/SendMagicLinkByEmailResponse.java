/*
 * Response to sending a login link by email, holding a single sent value as a string.
 */
package de.solvitia.talentcube.api.response;

public class SendMagicLinkByEmailResponse {

    public String sent;

    public String getSent() {
        return sent;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }

}
