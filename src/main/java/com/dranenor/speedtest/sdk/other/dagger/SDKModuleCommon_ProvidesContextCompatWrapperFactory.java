/*
 * Hands out the module's ContextCompatWrapper: get() forwards to the static helper, which calls
 * the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.ContextCompatWrapper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesContextCompatWrapperFactory
    implements Provider<ContextCompatWrapper> {
  /**
   * The module is fixed at construction, and this class keeps no cached wrapper, so each get()
   * asks the module again.
   */
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesContextCompatWrapperFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ContextCompatWrapper get() {
    return providesContextCompatWrapper(module);
  }

  public static SDKModuleCommon_ProvidesContextCompatWrapperFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesContextCompatWrapperFactory(module);
  }

  public static ContextCompatWrapper providesContextCompatWrapper(SDKModuleCommon instance) {
    return Preconditions.checkNotNull(instance.providesContextCompatWrapper());
  }
}
