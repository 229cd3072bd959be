package app.core;

import android.os.SystemClock;

/**
 * Supplies a time as a long; units are up to the implementation.
 */
public interface TimeSource {
  /** Milliseconds since boot, deep sleep included. */
  TimeSource DEFAULT = SystemClock::elapsedRealtime;

  long getTime();
}
