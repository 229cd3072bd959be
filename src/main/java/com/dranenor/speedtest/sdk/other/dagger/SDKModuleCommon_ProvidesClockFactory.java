/*
 * Provides a TimeSource2 from SDKModuleCommon to Dagger through get() and the static providesClock
 * helper.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.TimeSource2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesClockFactory implements Provider<TimeSource2> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesClockFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public TimeSource2 get() {
    return providesClock(module);
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static SDKModuleCommon_ProvidesClockFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesClockFactory(module);
  }

  /**
   * Asks the module for its clock and throws NullPointerException if none is returned.
   */
  public static TimeSource2 providesClock(SDKModuleCommon instance) {
    return (TimeSource2) Preconditions.checkNotNull(
        instance.providesClock());
  }
}
