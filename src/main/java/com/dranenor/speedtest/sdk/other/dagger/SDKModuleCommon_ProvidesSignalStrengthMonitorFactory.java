/*
 * Supplies a SignalStrengthMonitor built by the providesSignalStrengthMonitor method of the module
 * from a Context. get obtains the Context from its provider on every call and delegates to the
 * static method, so a null module result turns into an exception rather than a null return.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SignalStrengthMonitor;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSignalStrengthMonitorFactory
    implements Provider<SignalStrengthMonitor> {
  private final SDKModuleCommon module;

  /**
   * The only dependency; it is read when get runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSignalStrengthMonitorFactory(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignalStrengthMonitor get() {
    // Nothing is stored between calls, so two get calls make two module calls.
    return providesSignalStrengthMonitor(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSignalStrengthMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSignalStrengthMonitorFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SignalStrengthMonitor providesSignalStrengthMonitor(
      SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSignalStrengthMonitor(context));
  }
}
