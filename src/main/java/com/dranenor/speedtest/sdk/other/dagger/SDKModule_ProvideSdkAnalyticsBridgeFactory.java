package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.SdkAnalyticsBridge;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideSdkAnalyticsBridgeFactory implements Provider<SdkAnalyticsBridge> {
  private final SDKModule module;

  public SDKModule_ProvideSdkAnalyticsBridgeFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public SdkAnalyticsBridge get() {
    return provideSdkAnalyticsBridge(module);
  }

  public static SDKModule_ProvideSdkAnalyticsBridgeFactory create(SDKModule module) {
    return new SDKModule_ProvideSdkAnalyticsBridgeFactory(module);
  }

  /**
   * The static form takes the module directly, so it can be used without a factory instance. The
   * module's result passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static SdkAnalyticsBridge provideSdkAnalyticsBridge(SDKModule instance) {
    return (SdkAnalyticsBridge) Preconditions.checkNotNullFromProvides(instance.provideSdkAnalyticsBridge());
  }
}
