/*
 * Creates an OkHttpRequestFactory around an OkHttpClient taken from an injected provider, via
 * SDKModuleCommon.providesOkHttpRequestFactory. get() looks up and casts the client, then defers
 * to the static helper, which rejects null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory implements Provider<OkHttpRequestFactory> {
  private final SDKModuleCommon module;

  /**
   * Raw provider for the client, cast to OkHttpClient in get(); a binding of the wrong type fails
   * at that cast.
   */
  private final Provider clientProvider;

  public SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory(
      SDKModuleCommon module,
      Provider clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpRequestFactory get() {
    return providesOkHttpRequestFactory(module,
        (OkHttpClient) clientProvider.get());
  }

  public static SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory create(SDKModuleCommon module,
      Provider clientProvider) {
    return new SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory(module, clientProvider);
  }

  public static OkHttpRequestFactory providesOkHttpRequestFactory(SDKModuleCommon instance,
      OkHttpClient client) {
    // A null request factory from the module raises NullPointerException.
    return (OkHttpRequestFactory) Preconditions.checkNotNull(
        instance.providesOkHttpRequestFactory(client));
  }
}
