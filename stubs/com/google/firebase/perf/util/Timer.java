package com.google.firebase.perf.util;

import android.os.SystemClock;

/**
 * Stand-in for the performance-monitoring SDK's timer: started when made, {@link #e()} gives the
 * microseconds since then.
 */
public class Timer {
    private final long startNanos;

    public Timer() {
        startNanos = SystemClock.elapsedRealtimeNanos();
    }

    public long e() {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000L;
    }
}
