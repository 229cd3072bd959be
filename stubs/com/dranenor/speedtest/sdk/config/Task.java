// Stand-in for the speed-test SDK's missing Task (the vendored SDK ships without it): one task of a
// config; the engine here runs throughput tasks (latency, download, upload stages).
package com.dranenor.speedtest.sdk.config;

public final class Task {
    public enum Type { THROUGHPUT }

    private final Type type;

    private Task(Type type) {
        this.type = type;
    }

    public static Task newThroughputTask() {
        return new Task(Type.THROUGHPUT);
    }

    public Type getType() {
        return type;
    }
}
