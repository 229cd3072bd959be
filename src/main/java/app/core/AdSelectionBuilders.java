package app.core;

import android.adservices.adselection.AdSelectionConfig;

/** A utility class to get builder instances for the ad selection request classes. */
public abstract class AdSelectionBuilders {
  /** Returns a builder for a {@link AdSelectionConfig}. */
  public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
    // Each call returns a new builder, so callers never share builder state.
    return new AdSelectionConfig.Builder();
  }
}
