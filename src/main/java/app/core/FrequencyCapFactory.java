/*
 * Static helper that starts a KeyedFrequencyCap builder from an ad counter key, a maximum count
 * and a time interval.
 */
package app.core;

import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public abstract class FrequencyCapFactory {
  public static KeyedFrequencyCap.Builder newBuilder(int adCounterKey,
      int maxCount, Duration interval) {
    return new KeyedFrequencyCap.Builder(adCounterKey,
        maxCount, interval);
  }
}
