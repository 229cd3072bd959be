/*
 * Supplies a ServiceStateMonitor built by the providesServiceStateMonitor method of the module
 * from a Context and a CellNetworkChangeMonitor. The constructor and create store the module plus
 * two providers. get reads the Context first, then the monitor, and routes both through the static
 * method, so a null module result makes the call throw instead of returning null. No value is kept
 * between calls, so repeated get calls repeat the whole path.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CellNetworkChangeMonitor;
import OKL.ServiceStateMonitor;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesServiceStateMonitorFactory
    implements Provider<ServiceStateMonitor> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get; the value passes to the module under the same long name.
   */
  private final Provider<CellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

  public SDKModuleCommon_ProvidesServiceStateMonitorFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<CellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider =
        combinedActiveCellNetworkChangeMonitorProvider;
  }

  @Override
  public ServiceStateMonitor get() {
    // Left-to-right evaluation means contextProvider is asked before the monitor provider, and a
    // throw from it skips the second provider.
    return providesServiceStateMonitor(module, contextProvider.get(), combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesServiceStateMonitorFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<CellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    return new SDKModuleCommon_ProvidesServiceStateMonitorFactory(
        module, contextProvider, combinedActiveCellNetworkChangeMonitorProvider);
  }

  /**
   * Static entry for callers that already hold both arguments. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ServiceStateMonitor providesServiceStateMonitor(
      SDKModuleCommon instance,
      Context context,
      CellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor));
  }
}
