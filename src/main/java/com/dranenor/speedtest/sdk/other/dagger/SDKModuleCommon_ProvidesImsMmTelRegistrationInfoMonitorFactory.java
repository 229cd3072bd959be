/*
 * Supplies the SubscriptionCallbacks object that
 * SDKModuleCommon.providesImsMmTelRegistrationInfoMonitor builds from a Context and a
 * PermissionChecker. get() pulls both from providers and delegates to the static method, so the
 * injector and direct callers share one null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.SubscriptionCallbacks;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its result is cast to PermissionChecker in get(), so it must be bound to that type or a
   * subtype.
   */
  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory(SDKModuleCommon module,
      Provider contextProvider, Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public SubscriptionCallbacks get() {
    return providesImsMmTelRegistrationInfoMonitor(module, (Context) contextProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static SubscriptionCallbacks providesImsMmTelRegistrationInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionChecker permissions) {
    // A null from the module throws NullPointerException here rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.providesImsMmTelRegistrationInfoMonitor(context, permissions));
  }
}
