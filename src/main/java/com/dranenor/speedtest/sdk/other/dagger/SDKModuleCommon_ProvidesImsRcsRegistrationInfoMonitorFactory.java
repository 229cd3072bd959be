/*
 * Supplies an RcsStateListener built by SDKModuleCommon.providesImsRcsRegistrationInfoMonitor from
 * a Context and a PermissionChecker. The constructor and create() only store the providers;
 * nothing is resolved until get(), which fetches both arguments each time and calls the module
 * again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.RcsStateListener;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory(SDKModuleCommon module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public RcsStateListener get() {
    // No result is cached, so two calls may yield two listeners unless the module itself returns
    // the same one.
    return providesImsRcsRegistrationInfoMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static RcsStateListener providesImsRcsRegistrationInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionChecker permissions) {
    // Null results are refused with NullPointerException.
    return Preconditions.checkNotNull(instance.providesImsRcsRegistrationInfoMonitor(context, permissions));
  }
}
