/*
 * Supplies the PolicyObserver that the module builds from a LifecycleSource. get() pulls the
 * LifecycleSource from appVisibilityMonitorProvider and passes it on, so the observer is tied to
 * whatever lifecycle source the graph binds.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LifecycleSource;
import OKL.PolicyObserver;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory
    implements Provider<PolicyObserver> {
  private final SDKModuleCommon module;

  /**
   * Although named for app visibility, it is typed as a plain LifecycleSource, and the module
   * receives it as its appVisibilityMonitor argument.
   */
  private final Provider<LifecycleSource> appVisibilityMonitorProvider;

  public SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(
      SDKModuleCommon module, Provider<LifecycleSource> appVisibilityMonitorProvider) {
    this.module = module;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  public PolicyObserver get() {
    return providesDeviceSpecificConnectivityListenerPolicy(
        module, appVisibilityMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory create(
      SDKModuleCommon module, Provider<LifecycleSource> appVisibilityMonitorProvider) {
    return new SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(
        module, appVisibilityMonitorProvider);
  }

  public static PolicyObserver providesDeviceSpecificConnectivityListenerPolicy(
      SDKModuleCommon instance, LifecycleSource appVisibilityMonitor) {
    // A null observer from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesDeviceSpecificConnectivityListenerPolicy(appVisibilityMonitor));
  }
}
