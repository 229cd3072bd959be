package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the performance-monitoring SDK's network request metric: holds the request's
 * timings and payload size; {@link #build()} gives them as a map. Nothing is sent anywhere.
 */
public class NetworkMetricBuilder {
    private long responseInitiatedTime = -1;
    private long responseCompletedTime = -1;
    private long responsePayloadBytes = -1;
    private boolean failed;

    /** The request side is not timed here, so this is always -1 (unknown). */
    public long getRequestCompletedTime() {
        return -1;
    }

    public NetworkMetricBuilder setResponseInitiatedTime(long time) {
        responseInitiatedTime = time;
        return this;
    }

    public NetworkMetricBuilder setResponseCompletedTime(long time) {
        responseCompletedTime = time;
        return this;
    }

    public NetworkMetricBuilder setResponsePayloadBytes(long bytes) {
        responsePayloadBytes = bytes;
        return this;
    }

    void markFailed() {
        failed = true;
    }

    public Map<String, Long> build() {
        Map<String, Long> metric = new LinkedHashMap<>();
        metric.put("responseInitiatedTime", responseInitiatedTime);
        metric.put("responseCompletedTime", responseCompletedTime);
        metric.put("responsePayloadBytes", responsePayloadBytes);
        metric.put("failed", failed ? 1L : 0L);
        return metric;
    }
}
