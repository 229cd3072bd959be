// Stand-in for the monitoring agent's web request timing (the agent is not served): from start to stop, then one beacon
// line with the URL, status, content type and sizes in the agent's pending list.
package com.dynatrace.android.agent;

import java.net.URI;

public final class WebRequestTiming {
    private final String requestTag;
    private final boolean tagRequest;
    private long startTime;

    public WebRequestTiming(String requestTag, boolean tagRequest) {
        this.requestTag = requestTag;
        this.tagRequest = tagRequest;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop(URI uri, int responseCode, String contentType, Long requestSize, Long responseSize) {
        long duration = System.currentTimeMillis() - startTime;
        StringBuilder line = new StringBuilder("et=30&na=").append(uri)
                .append("&rc=").append(responseCode)
                .append("&t0=").append(startTime)
                .append("&t1=").append(duration)
                .append("&bs=").append(requestSize)
                .append("&br=").append(responseSize);
        if (contentType != null) {
            line.append("&ct=").append(contentType);
        }
        if (tagRequest) {
            line.append("&tg=").append(requestTag);
        }
        synchronized (Dynatrace.class) {
            Dynatrace.pending.add(line.toString());
        }
    }
}
