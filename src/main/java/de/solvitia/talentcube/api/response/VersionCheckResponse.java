package de.solvitia.talentcube.api.response;

/**
 * Response holding a version string and a chat flag.
 */
public class VersionCheckResponse {
    public String version;
    /**
     * chat is a boxed Boolean, so it stays null when the JSON omits it, and unboxing a null value
     * throws.
     */
    public Boolean chat;

    public Boolean getChat() {
        return chat;
    }

    public String getVersion() {
        return version;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
