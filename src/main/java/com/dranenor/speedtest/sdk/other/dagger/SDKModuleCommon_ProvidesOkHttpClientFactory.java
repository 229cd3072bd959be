/*
 * Supplies the OkHttpClient built by SDKModuleCommon.providesOkHttpClient. It has no dependency
 * providers and routes get() through the null-checking static helper.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SDKModuleCommon_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesOkHttpClientFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() asks the module again, so sharing one client between callers depends on the
    // module or on a caching wrapper around this factory.
    return providesOkHttpClient(module);
  }

  public static SDKModuleCommon_ProvidesOkHttpClientFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(SDKModuleCommon instance) {
    return (OkHttpClient) Preconditions.checkNotNull(
        instance.providesOkHttpClient());
  }
}
