/*
 * Hands out the PeriodicNotifierService made by SDKModuleCommon.providesPeriodicNotifier. The
 * factory needs only the module and routes get() through the static helper.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.dranenor.speedtest.sdk.internal.PeriodicNotifierService;

public final class SDKModuleCommon_ProvidesPeriodicNotifierFactory implements Provider<PeriodicNotifierService> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesPeriodicNotifierFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public PeriodicNotifierService get() {
    // The module is called on every get(), so whether callers share one service depends on the
    // module or on a scoping wrapper.
    return providesPeriodicNotifier(module);
  }

  public static SDKModuleCommon_ProvidesPeriodicNotifierFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesPeriodicNotifierFactory(module);
  }

  public static PeriodicNotifierService providesPeriodicNotifier(SDKModuleCommon instance) {
    // checkNotNull turns a null service into a NullPointerException.
    return (PeriodicNotifierService) Preconditions.checkNotNull(
        instance.providesPeriodicNotifier());
  }
}
