// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import android.content.Context;

/** How a Fetch instance works; made with its Builder. */
public final class FetchConfiguration {
    final String namespace;
    final int downloadConcurrentLimit;
    final boolean loggingEnabled;
    final long progressReportingIntervalMillis;
    final DefaultFetchNotificationManager notificationManager;

    FetchConfiguration(Builder builder) {
        this.namespace = builder.namespace;
        this.downloadConcurrentLimit = builder.downloadConcurrentLimit;
        this.loggingEnabled = builder.loggingEnabled;
        this.progressReportingIntervalMillis = builder.progressReportingIntervalMillis;
        this.notificationManager = builder.notificationManager;
    }

    public static final class Builder {
        /**
         * The namespace is fixed in this stub, unlike Fetch2's Builder, which lets setNamespace
         * choose it.
         */
        private final String namespace = "fetch2";
        private int downloadConcurrentLimit = 1;
        private boolean loggingEnabled;
        /**
         * The interval is fixed at 500 ms in this stub, unlike Fetch2's Builder, which sets it
         * with setProgressReportingInterval.
         */
        private final long progressReportingIntervalMillis = 500;
        private DefaultFetchNotificationManager notificationManager;

        /**
         * The context is ignored in this stub, unlike Fetch2, which keeps it for its database.
         */
        public Builder(Context context) {
        }

        public Builder enableLogging(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        /** How many downloads may run at once. */
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.downloadConcurrentLimit = downloadConcurrentLimit;
            return this;
        }

        /** Receives every download update and shows notifications for them. */
        public Builder setNotificationManager(DefaultFetchNotificationManager fetchNotificationManager) {
            this.notificationManager = fetchNotificationManager;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
