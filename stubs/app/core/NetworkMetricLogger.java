package app.core;

import timber.log.Timber;

/**
 * Stand-in for the performance-monitoring SDK's network metric helper: a failed request's metric
 * is marked failed and logged.
 */
public final class NetworkMetricLogger {
    private NetworkMetricLogger() {
    }

    public static void logError(NetworkMetricBuilder builder) {
        builder.markFailed();
        Timber.w("Network request failed: %s", builder.build());
    }
}
