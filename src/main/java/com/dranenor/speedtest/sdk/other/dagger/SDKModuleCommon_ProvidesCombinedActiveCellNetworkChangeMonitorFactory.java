/*
 * Builds a CombinedActiveCellNetworkChangeMonitor for Dagger from three dependencies: an
 * Initializer, a PermissionChecker and a PermissionsManager. get() reads the three raw providers
 * in field order, casts each value and passes them to the static helper. That helper calls
 * SDKModuleCommon and null-checks its answer.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CombinedActiveCellNetworkChangeMonitor;
import OKL.Initializer;
import OKL.PermissionChecker;
import OKL.PermissionsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory implements
    Provider<CombinedActiveCellNetworkChangeMonitor> {
  private final SDKModuleCommon module;

  /**
   * This is held as a raw Provider, and get() casts its value to Initializer rather than to a
   * monitor type, so whatever is bound here must implement Initializer.
   */
  private final Provider activeSubscriptionMonitorProvider;

  private final Provider permissionsCheckerProvider;

  private final Provider permissionsManagerProvider;

  public SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(SDKModuleCommon module,
      Provider activeSubscriptionMonitorProvider,
      Provider permissionsCheckerProvider,
      Provider permissionsManagerProvider) {
    this.module = module;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * The three providers are called left to right, and a ClassCastException at any cast stops the
   * build before the module is reached.
   */
  @Override
  public CombinedActiveCellNetworkChangeMonitor get() {
    return providesCombinedActiveCellNetworkChangeMonitor(module, (Initializer) activeSubscriptionMonitorProvider.get(), (PermissionChecker) permissionsCheckerProvider.get(), (PermissionsManager) permissionsManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory create(
      SDKModuleCommon module, Provider activeSubscriptionMonitorProvider,
      Provider permissionsCheckerProvider,
      Provider permissionsManagerProvider) {
    return new SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(module, activeSubscriptionMonitorProvider, permissionsCheckerProvider, permissionsManagerProvider);
  }

  /**
   * The argument order matches the module method, and a NullPointerException results if the module
   * returns null.
   */
  public static CombinedActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(
      SDKModuleCommon instance, Initializer activeSubscriptionMonitor,
      PermissionChecker permissionChecker, PermissionsManager permissionsManager) {
    return (CombinedActiveCellNetworkChangeMonitor) Preconditions.checkNotNull(instance.providesCombinedActiveCellNetworkChangeMonitor(activeSubscriptionMonitor, permissionChecker, permissionsManager));
  }
}
