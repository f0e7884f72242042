// Stand-in for Fetch2 3.0's FetchConfiguration: not served here
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {

    public final Context appContext;
    public final String namespace;
    public final int concurrentLimit;

    private FetchConfiguration(Context appContext, String namespace, int concurrentLimit) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
    }

    public static final class Builder {
        private final Context appContext;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * Any value is taken here, a negative one too, whereas Fetch2's builder throws for a
         * concurrent limit below zero.
         */
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.concurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(appContext, namespace, concurrentLimit);
        }
    }
}
