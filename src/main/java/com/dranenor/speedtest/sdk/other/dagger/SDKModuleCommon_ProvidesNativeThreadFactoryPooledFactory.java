/*
 * Exposes the NativeThreadFactoryPooled made by SDKModuleCommon.providesNativeThreadFactoryPooled,
 * and needs nothing beyond the module itself.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled;

public final class SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory implements Provider<NativeThreadFactoryPooled> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public NativeThreadFactoryPooled get() {
    // Each call reaches the module again, so any sharing of one thread factory across callers
    // rests on the module or on whatever wraps this provider.
    return providesNativeThreadFactoryPooled(module);
  }

  public static SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory(module);
  }

  public static NativeThreadFactoryPooled providesNativeThreadFactoryPooled(SDKModuleCommon instance) {
    // A null from the module becomes a NullPointerException.
    return (NativeThreadFactoryPooled) Preconditions.checkNotNull(
        instance.providesNativeThreadFactoryPooled());
  }
}
