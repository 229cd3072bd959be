/*
 * Supplies a VideoTestComponentHolder from SDKModule with no other dependency. get() hands the
 * stored module to the static method, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory implements Provider<VideoTestComponentHolder> {
  private final SDKModule module;

  public SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public VideoTestComponentHolder get() {
    // No result is kept here, so each get() asks the module again; whether callers share one
    // holder depends on what the module returns.
    return provideVideoTestViewSourceHolder$sdk_release(module);
  }

  public static SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory create(
      SDKModule module) {
    return new SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory(module);
  }

  public static VideoTestComponentHolder provideVideoTestViewSourceHolder$sdk_release(
      SDKModule instance) {
    // This calls the module method with the $sdk_release suffix exactly. Its result passes through
    // Preconditions.checkNotNullFromProvides before the cast to VideoTestComponentHolder.
    return (VideoTestComponentHolder) Preconditions.checkNotNullFromProvides(instance.provideVideoTestViewSourceHolder$sdk_release());
  }
}
