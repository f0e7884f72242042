package app.client.core.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's feature switches by name (for example "chat"). A switch never set reads as the default
 * the caller gives.
 */
public class FeatureConfig {

    private final Map<String, Boolean> flags = new HashMap<>();

    public Flag getFlag(String name, boolean defaultValue) {
        Boolean value = flags.get(name);
        return new Flag(name, value != null ? value : defaultValue);
    }

    public void setFlag(String name, boolean value) {
        flags.put(name, value);
    }

    /** One switch and its value. */
    public static class Flag {
        public final String name;
        public final Boolean value;

        public Flag(String name, Boolean value) {
            this.name = name;
            this.value = value;
        }

        public Boolean getValue() {
            return value;
        }
    }
}
