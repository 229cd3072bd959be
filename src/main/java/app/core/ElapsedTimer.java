package app.core;

import android.os.SystemClock;

/**
 * Clock for the time elapsed since boot.
 */
public abstract class ElapsedTimer {

    public static volatile TimeSource source = TimeSource.DEFAULT;

    /**
     * Returns the milliseconds elapsed since boot.
     */
    public static final long now() {
        // Keeps counting through deep sleep, so intervals span sleep.
        return SystemClock.elapsedRealtime();
    }
}
