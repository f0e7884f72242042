// Stand-in for the Intercom SDK's UserAttributes: not served here
package io.intercom.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAttributes {

    final Map<String, Object> attributes;

    UserAttributes(Builder builder) {
        attributes = new LinkedHashMap<>(builder.attributes);
    }

    public static class Builder {

        final Map<String, Object> attributes = new LinkedHashMap<>();

        public Builder withName(String name) {
            attributes.put("name", name);
            return this;
        }

        public Builder withEmail(String email) {
            attributes.put("email", email);
            return this;
        }

        /**
         * This stub stores a custom attribute of any value type unchecked, while Intercom's
         * builder rejects unsupported value types.
         */
        public Builder withCustomAttribute(String key, Object attribute) {
            attributes.put(key, attribute);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(this);
        }
    }
}
