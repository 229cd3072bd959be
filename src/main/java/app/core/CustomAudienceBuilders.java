package app.core;

import android.adservices.customaudience.JoinCustomAudienceRequest;

/** A utility class to get builder instances for the custom audience request classes. */
public abstract class CustomAudienceBuilders {
  /** Returns a builder for a {@link JoinCustomAudienceRequest}. */
  public static JoinCustomAudienceRequest.Builder newCustomAudienceRequestBuilder() {
    // Each call returns a new builder, so callers never share builder state.
    return new JoinCustomAudienceRequest.Builder();
  }
}
