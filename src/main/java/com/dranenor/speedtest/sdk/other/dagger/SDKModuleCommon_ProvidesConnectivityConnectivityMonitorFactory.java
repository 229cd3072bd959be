/*
 * Builds the ConnectivityMonitor for Dagger from six dependencies: a Context, a
 * NetworkOverrideBroadcaster, a ServiceStateMonitor, a NetworkOverridePolicy, a DisplayInfoStore
 * and a CombinedActiveCellNetworkChangeMonitor. get() reads the raw providers in field order,
 * casts each value and passes them with SDKModuleCommon to the static helper. That helper calls
 * the module and throws NullPointerException if it returns null. The ConnectivityChangeCoordinator
 * factory in this package takes a value of the type built here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CombinedActiveCellNetworkChangeMonitor;
import OKL.ConnectivityMonitor;
import OKL.DisplayInfoStore;
import OKL.NetworkOverrideBroadcaster;
import OKL.NetworkOverridePolicy;
import OKL.ServiceStateMonitor;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory
    implements Provider<ConnectivityMonitor> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Cast to NetworkOverrideBroadcaster in get(); the name and the type differ, so the cast is what
   * fixes what may be bound.
   */
  private final Provider overrideDispatcher5GProvider;

  private final Provider serviceStateMonitorProvider;

  /**
   * Yields a NetworkOverridePolicy, the same type the ConnectedNetworkFactory factory takes as its
   * override argument.
   */
  private final Provider telephonyNetworkTypeOverrideProvider;

  /**
   * Its value is cast to DisplayInfoStore.
   */
  private final Provider telephonyDisplayInfoMonitorProvider;

  private final Provider combinedActiveCellNetworkChangeMonitorProvider;

  public SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider,
      Provider telephonyNetworkTypeOverrideProvider,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyNetworkTypeOverrideProvider = telephonyNetworkTypeOverrideProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider =
        combinedActiveCellNetworkChangeMonitorProvider;
  }

  /**
   * Each of the six providers is read once per call, in the order shown, and a wrong type stops
   * the build at its ClassCastException before the module is called.
   */
  @Override
  public ConnectivityMonitor get() {
    return providesConnectivityConnectivityMonitor(
        module,
        (Context) contextProvider.get(),
        (NetworkOverrideBroadcaster) overrideDispatcher5GProvider.get(),
        (ServiceStateMonitor) serviceStateMonitorProvider.get(),
        (NetworkOverridePolicy) telephonyNetworkTypeOverrideProvider.get(),
        (DisplayInfoStore) telephonyDisplayInfoMonitorProvider.get(),
        (CombinedActiveCellNetworkChangeMonitor) combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  /**
   * The arguments pass unchanged and in order to the constructor; swapping two raw providers still
   * compiles but fails at the casts in get().
   */
  public static SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider,
      Provider telephonyNetworkTypeOverrideProvider,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider) {
    return new SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory(
        module,
        contextProvider,
        overrideDispatcher5GProvider,
        serviceStateMonitorProvider,
        telephonyNetworkTypeOverrideProvider,
        telephonyDisplayInfoMonitorProvider,
        combinedActiveCellNetworkChangeMonitorProvider);
  }

  /**
   * Typed version of the build step, so the argument types are checked at compile time here.
   */
  public static ConnectivityMonitor providesConnectivityConnectivityMonitor(
      SDKModuleCommon instance,
      Context context,
      NetworkOverrideBroadcaster overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor,
      NetworkOverridePolicy telephonyNetworkTypeOverride,
      DisplayInfoStore telephonyDisplayInfoMonitor,
      CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    return (ConnectivityMonitor) Preconditions.checkNotNull(
        instance.providesConnectivityConnectivityMonitor(
            context,
            overrideDispatcher5G,
            serviceStateMonitor,
            telephonyNetworkTypeOverride,
            telephonyDisplayInfoMonitor,
            combinedActiveCellNetworkChangeMonitor));
  }
}
