// Stand-in for Fetch2 3.0's Fetch: not served here
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;

public interface Fetch {

    final class Impl {

        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
