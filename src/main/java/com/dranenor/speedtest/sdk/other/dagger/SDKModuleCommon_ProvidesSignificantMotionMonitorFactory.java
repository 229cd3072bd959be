/*
 * Produces a SignificantMotionMonitor from a Context via the providesSignificantMotionMonitor
 * method of the module. The class holds only the module and one provider, both set at
 * construction. get fetches the Context and delegates to the static method, which throws when the
 * module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SignificantMotionMonitor;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSignificantMotionMonitorFactory
    implements Provider<SignificantMotionMonitor> {
  private final SDKModuleCommon module;

  /**
   * Queried on every get call, immediately before the module method runs.
   */
  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignificantMotionMonitor get() {
    // No instance is stored, so two get calls make two module calls and may yield two distinct
    // monitors.
    return providesSignificantMotionMonitor(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSignificantMotionMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SignificantMotionMonitor providesSignificantMotionMonitor(
      SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSignificantMotionMonitor(context));
  }
}
