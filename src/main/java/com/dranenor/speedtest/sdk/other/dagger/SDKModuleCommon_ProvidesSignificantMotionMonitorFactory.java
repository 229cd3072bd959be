package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NullChecks;
import OKL.SignificantMotionMonitor;
import OKL.ValueProvider;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Provider of a SignificantMotionMonitor, which the module builds from a Context alone.
 */
public final class SDKModuleCommon_ProvidesSignificantMotionMonitorFactory
    implements Provider<SignificantMotionMonitor> {
  private final SDKModuleCommon module;

  private final ValueProvider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(
      SDKModuleCommon module, ValueProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the Context again and calls the module. Whether one monitor is shared is up
   * to the module.
   */
  @Override
  public SignificantMotionMonitor get() {
    return providesSignificantMotionMonitor(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSignificantMotionMonitorFactory create(
      SDKModuleCommon module, ValueProvider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The result passes through
   * NullChecks.check.
   */
  public static SignificantMotionMonitor providesSignificantMotionMonitor(
      SDKModuleCommon instance, Context context) {
    return NullChecks.check(instance.providesSignificantMotionMonitor(context));
  }
}
