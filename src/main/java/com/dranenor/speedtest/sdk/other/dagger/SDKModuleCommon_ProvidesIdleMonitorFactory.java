/*
 * Supplies the AtomicFlagSource that SDKModuleCommon.providesIdleMonitor builds from a Context,
 * which get() takes from contextProvider on every call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AtomicFlagSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesIdleMonitorFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesIdleMonitorFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AtomicFlagSource get() {
    return providesIdleMonitor(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesIdleMonitorFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesIdleMonitorFactory(module, contextProvider);
  }

  /**
   * Static route for callers that already hold a Context; like get(), it turns a null module
   * result into a NullPointerException instead of passing it on.
   */
  public static AtomicFlagSource providesIdleMonitor(SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNull(instance.providesIdleMonitor(context));
  }
}
